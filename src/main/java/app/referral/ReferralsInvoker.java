/*
 * No-argument function whose result depends on action. Action 0 animates the height of the
 * fragment's list view and returns Unit. Action 1 returns the fragment itself. Any other value
 * builds a DataViewModelFactory around a fresh TokenSaver that wraps the fragment's user
 * repository.
 */
package app.referral;

import androidx.recyclerview.widget.RecyclerView;

import app.auth.DataViewModelFactory;
import app.auth.TokenSaver;
import app.cleaning.CleaningCardHolder;
import kotlin.Unit;
import app.helpers.AppUtilsKt;
import kotlin.jvm.functions.Function0;
import kotlin.support.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReferralsInvoker extends Lambda implements Function0 {
    public final ReferralFragment viewModel;
    public final int action;

    @Override
    public final Object invoke() {
        switch (action) {
            case 0:
            {
                // The binding is read at call time, so action 0 must run only while the fragment's
                // binding is set. With a null binding, reading sixthView fails.
                CleaningCardHolder cleaningBinding = viewModel.binding;
                Intrinsics.b(cleaningBinding);
                AppUtilsKt.animateGroupHeight((RecyclerView) cleaningBinding.sixthView, null);
                return Unit.INSTANCE;
            }
            case 1:
                return viewModel;
            default:
                // Each call builds a new TokenSaver and a new factory, and nothing is kept between
                // calls.
                return new DataViewModelFactory(2, new TokenSaver(viewModel.getUserRepository()));
        }
    }

    public ReferralsInvoker(ReferralFragment referralFragment, int id) {
        super(0);
        this.action = id;
        this.viewModel = referralFragment;
    }
}
