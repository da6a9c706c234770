/*
 * Provides two producers for the sheet's view model lazy, chosen by index. Index 0 returns the
 * sheet itself, and any other index builds a DataViewModelFactory over a DatabaseUtilityHelper.
 */
package app.feedback2;

import app.auth.DataViewModelFactory;
import app.auth3.AuthPreferences;
import app.core2.DatabaseUtilityHelper;

import repository.UserRepository;

public final class FeedbackFragmentFactory extends ym.k_2 implements kotlin.jvm.functions.Function0 {
    public final FeedbackBottomSheet fragment;
    public final int index;

    public FeedbackFragmentFactory(FeedbackBottomSheet feedbackBottomSheet, int index) {
        super(0);
        this.index = index;
        this.fragment = feedbackBottomSheet;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return this.fragment;
            default:
                // Reading both lazies here is what first triggers their providers.
                return new DataViewModelFactory(5, new DatabaseUtilityHelper((UserRepository) this.fragment.repository.getValue(), (AuthPreferences) this.fragment.preferences.getValue()));
        }
    }
}
