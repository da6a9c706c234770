/*
 * Shows a non-cancelable confirmation dialog whose icon, tint and counted message depend on the
 * CleaningMode and the subscription list read from its arguments. onCreateView inflates the layout
 * and fills binding. onViewCreated then builds a RollbackPresenter from the injected repositories,
 * fills the content, attaches ConfirmClickListener to both buttons, logs a popup event and calls
 * initJob. onDestroyView calls cancelJob on that presenter, so onViewCreated must have run first.
 */
package app.rollback;

import app.fragment.args.CleaningMode;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.ui.base.AppServicesFragment;

import bindings.MergedBinding;

import com.google.android.material.button.MaterialButton;

import events.EventType;
import analytics.FilterState;
import app.helpers.AppUtils;

import kotlinx.coroutines.Dispatchers;

import io.solvevia.android.R;
import com.albenor.auth.presentation.customviews.ProgressButton;

import java.util.List;

import kotlin.Lazy;

import kotlinx.coroutines.Dispatchers;

import repository.SubscriptionRepository;
import repository.UserRepository;

import tracking.Analytics;

import ym.j;

public final class RollbackConfirmDialog extends AppServicesFragment {

    /**
     * Created in onViewCreated and read by ConfirmClickListener and onDestroyView; it is null
     * before onViewCreated runs.
     */
    public RollbackPresenter presenter;
    /**
     * Set in onCreateView; each later use passes it to j.b before reading a view from it.
     */
    public MergedBinding binding;

    /**
     * Both values come from ArgumentsReader: kind 0 gives the CleaningMode, and kind 1 gives the
     * subscriptions list.
     */
    public final Lazy actionType = za.f_2.A(new ArgumentsReader(this, 0));
    public final Lazy subscriptions = za.f_2.A(new ArgumentsReader(this, 1));

    @Override // androidx.fragment.app.e0_2
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        j.e("inflater", layoutInflater);
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            // Feature 1 is Window.FEATURE_NO_TITLE. requestFeature has to run before the window's
            // content is set, so it runs here, before the view is returned.
            window.requestFeature(1);
        }
        View inflate = layoutInflater.inflate(R.layout.dialog_my_actions_confirm, viewGroup, false);
        // id always holds the view being looked up, so when one is missing the chain stops and the
        // exception below names that view. If buttonConfirm is absent, for example, id is still
        // R.id.buttonConfirm when the message is built.
        int id = R.id.buttonCancel;
        MaterialButton materialButton = (MaterialButton) fo.d_2.o(inflate, R.id.buttonCancel);
        if (materialButton != null) {
            id = R.id.buttonConfirm;
            ProgressButton progressButton = (ProgressButton) fo.d_2.o(inflate, R.id.buttonConfirm);
            if (progressButton != null) {
                id = R.id.imageView;
                ImageView imageView = (ImageView) fo.d_2.o(inflate, R.id.imageView);
                if (imageView != null) {
                    id = R.id.imageViewRewind;
                    ImageView imageView2 = (ImageView) fo.d_2.o(inflate, R.id.imageViewRewind);
                    if (imageView2 != null) {
                        id = R.id.textView;
                        TextView textView = (TextView) fo.d_2.o(inflate, R.id.textView);
                        if (textView != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                            this.binding = new MergedBinding(constraintLayout, materialButton, progressButton, imageView, imageView2, textView, 12);
                            return constraintLayout;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override // androidx.fragment.app.e0_2
    public final void onDestroyView() {
        RollbackPresenter rollbackPresenter = this.presenter;
        if (rollbackPresenter == null) {
            j.k("presenter");
            throw null;
        }
        // Cancels the presenter's job and clears its view before the fragment's view goes away;
        // this throws if onViewCreated never created the presenter.
        rollbackPresenter.cancelJob();
        super.onDestroyView();
    }

    @Override // androidx.fragment.app.e0_2
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the width and wraps
            // its height.
            window.setLayout(-1, -2);
        }
        Dialog dialog2 = getDialog();
        Window window2 = dialog2 != null ? dialog2.getWindow() : null;
        if (window2 != null) {
            FragmentActivity requireActivity = requireActivity();
            j.d("requireActivity(...)", requireActivity);
            // A transparent background, inset on all four sides by AppUtils.dpToPx(activity, 30),
            // keeps the full-width dialog off the screen edges.
            window2.setBackgroundDrawable(new InsetDrawable(new ColorDrawable(0), AppUtils.dpToPx(requireActivity, 30)));
        }
        // Back presses and outside touches do not close the dialog, so in this code the cancel
        // button's dismiss is the way out.
        setCancelable(false);
    }

    @Override // androidx.fragment.app.e0_2
    public final void onViewCreated(View view, Bundle bundle) {
        j.e("view", view);
        super.onViewCreated(view, bundle);
        // These repositories are fields of AppServicesFragment and must be filled before this
        // point, or the method throws.
        SubscriptionRepository subscriptionRepository = this.subscriptionRepository;
        if (subscriptionRepository == null) {
            j.k("subscriptionRepository");
            throw null;
        }
        UserRepository userRepository = this.userRepository;
        if (userRepository == null) {
            j.k("userRepository");
            throw null;
        }
        Repositories repositories = new Repositories(subscriptionRepository, userRepository);
        kotlinx.coroutines.CoroutineDispatcher backgroundDispatcher = Dispatchers.getDefault();
        kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        // The presenter runs on Dispatchers.getMain() and holds both repositories in one
        // Repositories object.
        this.presenter = new RollbackPresenter(repositories, mainDispatcher);
        // Ordinal 0 uses the lime outline and keep icon, and ordinal 1 the raspberry outline and
        // auto-delete icon. Ordinal 2 uses the rewind outline and icon and reuses the keep
        // description. The message's plural form follows the subscription count, and only 0 and 1
        // show imageViewRewind. An ordinal above 2 leaves the content as inflated.
        switch (((CleaningMode) this.actionType.getValue()).ordinal()) {
            case 0: {
                String quantityString = getResources()
                        .getQuantityString(R.plurals.pop_up_rollback_keep_description, getSubscriptions().size());
                j.d("getQuantityString(...)", quantityString);
                bindContent(R.drawable.circle_outline_actions_lime, R.drawable.ic_mail_keep, R.color.downy, quantityString, true);
                break;
            }
            case 1: {
                String quantityString = getResources()
                        .getQuantityString(R.plurals.pop_up_rollback_autodelete_description, getSubscriptions().size());
                j.d("getQuantityString(...)", quantityString);
                bindContent(R.drawable.circle_outline_actions_raspberry, R.drawable.ic_auto_delete, R.color.mauvelous,
                        quantityString, true);
                break;
            }
            case 2: {
                String quantityString = getResources()
                        .getQuantityString(R.plurals.pop_up_rollback_keep_description, getSubscriptions().size());
                j.d("getQuantityString(...)", quantityString);
                bindContent(R.drawable.circle_outline_actions_rewind, R.drawable.ic_rewind, R.color.downy, quantityString,
                        false);
                break;
            }
        }
        MergedBinding mergedBinding = this.binding;
        j.b(mergedBinding);
        ((ProgressButton) mergedBinding.confirmButton).setOnClickListener(new ConfirmClickListener(this, 0));
        MergedBinding mergedBinding2 = this.binding;
        j.b(mergedBinding2);
        ((MaterialButton) mergedBinding2.cancelButton).setOnClickListener(new ConfirmClickListener(this, 1));
        // Unlike the content switch, the default here covers ordinal 2 and any later one, so every
        // mode logs a popup event.
        switch (((CleaningMode) this.actionType.getValue()).ordinal()) {
            case 0:
                Analytics.logEvent(getAnalyticsManager(), EventType.POPUP, FilterState.POP_UP_ROLLBACK_KEEP, null, null, 28);
                break;
            case 1:
                Analytics.logEvent(getAnalyticsManager(), EventType.POPUP, FilterState.POP_UP_ROLLBACK_AUTODELETE, null, null, 28);
                break;
            default:
                Analytics.logEvent(getAnalyticsManager(), EventType.POPUP, FilterState.POP_UP_ROLLBACK_SEARCH, null, null, 28);
                break;
        }
        RollbackPresenter rollbackPresenter = this.presenter;
        if (rollbackPresenter == null) {
            j.k("presenter");
            throw null;
        }
        // initJob comes last, after the content and listeners are set, and attaches this dialog as
        // the presenter's view; cancelJob in onDestroyView undoes it.
        rollbackPresenter.initJob(this);
    }

    /**
     * Never null: ArgumentsReader returns the empty list when the arguments hold no list.
     */
    public final List getSubscriptions() {
        return (List) this.subscriptions.getValue();
    }

    public final void showLoading() {
        MergedBinding mergedBinding = this.binding;
        j.b(mergedBinding);
        ((ProgressButton) mergedBinding.confirmButton).showProgress();
    }

    public final void hideLoading() {
        MergedBinding mergedBinding = this.binding;
        j.b(mergedBinding);
        ((ProgressButton) mergedBinding.confirmButton).hideProgress();
    }

    /**
     * Sets the icon's background and image, the message text, and imageViewRewind's visibility (0
     * is VISIBLE, 8 is GONE). The icon is tinted only in dark mode, by multiplying its pixels with
     * the value n3.b_2.a returns for colorRes; in light mode no filter is set.
     */
    public final void bindContent(int backgroundRes, int imageRes, int colorRes, String text, boolean showRewind) {
        MergedBinding mergedBinding = this.binding;
        j.b(mergedBinding);
        ((ImageView) mergedBinding.imageView).setBackgroundResource(backgroundRes);
        MergedBinding mergedBinding2 = this.binding;
        j.b(mergedBinding2);
        ((ImageView) mergedBinding2.imageView).setImageResource(imageRes);
        MergedBinding mergedBinding3 = this.binding;
        j.b(mergedBinding3);
        ((TextView) mergedBinding3.textView).setText(text);
        MergedBinding mergedBinding4 = this.binding;
        j.b(mergedBinding4);
        ((ImageView) mergedBinding4.imageViewRewind).setVisibility(showRewind ? 0 : 8);
        Context requireContext = requireContext();
        j.d("requireContext(...)", requireContext);
        if (AppUtils.isDarkMode(requireContext)) {
            MergedBinding mergedBinding5 = this.binding;
            j.b(mergedBinding5);
            ((ImageView) mergedBinding5.imageView).setColorFilter(n3.b_2.a(requireContext(), colorRes), PorterDuff.Mode.MULTIPLY);
        }
    }
}
