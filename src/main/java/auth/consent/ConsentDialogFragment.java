/*
 * Shows a consent step as a dialog-style fragment. onCreateView inflates the layout and binds its
 * body and button parts into binding. onViewCreated then hands those bindings to
 * AppPasswordFormBinding, together with the lazily built RefereesViewModel, the analytics manager,
 * the provider data read from the arguments and an AuthLauncher, and afterwards sizes and insets
 * the dialog window. The three Lazy fields are filled through ConsentLambda and
 * DefaultProviderLambda, so nothing is resolved until first use. onViewCreated relies on binding
 * having been set by onCreateView, and cancelling logs a back-press event with the same provider
 * data.
 */
package auth.consent;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.auth.ViewModelStoreLambda;

import app.ui.base.AppServicesFragment;

import databinding.ConsentStepBinding;

import app.cleaning.ComponentHolder;

import androidx.core.content.ContextCompat;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;


import analytics.EventSource;
import events.EventType;

import app.dispatch2.AppPasswordFormBinding;

import app.helpers.AppUtils;

import io.solvevia.android.R;
import io.solvevia.android.domain.model.UserProviderData;

import app.pointer2.TopTitlesBinder;

import app.auth3.AuthLauncher;

import app.referral.state.RefereesViewModel;

import app.resource.AnalyticsUtils;

import kotlin.jvm.internal.Reflection;
import support.NullChecks;

import tracking.Analytics;

import views.ViewFinder;


public final class ConsentDialogFragment extends AppServicesFragment {
    /**
     * Set only by onCreateView; holds the root layout, the body's ConsentStepBinding as secondary
     * and the button container's ComponentHolder as extra, which onViewCreated casts back out.
     */
    public ComponentHolder binding;
    /**
     * Resolved on first getValue through DefaultProviderLambda; onViewCreated casts the result to
     * AuthLauncher.
     */
    public final Lazy countryLazy = AnalyticsUtils.lazyValue(DefaultProviderLambda.INSTANCE);
    public final Lazy viewModel;
    /**
     * Built by ConsentLambda kind 1 from the fragment arguments, so reading it with no arguments
     * or no provider data in them fails the null check there.
     */
    public final Lazy userProviderData = AnalyticsUtils.lazyValue(new ConsentLambda(this, 1));

    public ConsentDialogFragment() {
        // Kind 2 supplies the view-model factory, which needs userRepository to be set by the time
        // the view model is first read.
        ConsentLambda consentLambda = new ConsentLambda(this, 2);
        // Reads the lazy modes; the array itself is not used.
        LazyThreadSafetyMode[] lazyModes = LazyThreadSafetyMode.values();
        Function0 dispatchFunction = new ConsentLambda(this, 0);
        // The view-model owner comes from ConsentLambda kind 0, which returns this fragment,
        // wrapped so it is resolved only when needed.
        Lazy lazyHolder = AnalyticsUtils.lazyHolder(dispatchFunction);
        // Arguments follow createViewModelLazy's order: the class, a store producer
        // (ViewModelStoreLambda 7), an extras producer (ViewModelStoreLambda 8) and the factory
        // producer, so RefereesViewModel is created on the first viewModel.getValue call.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RefereesViewModel.class), new ViewModelStoreLambda(7, lazyHolder), new ViewModelStoreLambda(8, lazyHolder), consentLambda);
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        NullChecks.checkParameter("dialog", dialogInterface);
        // Reading userProviderData here resolves it if nothing earlier did.
        Analytics.trackEvent(getAnalyticsManager(), EventType.CLICK, EventSource.BACK_PRESSED, ((UserProviderData) this.userProviderData.getValue()).getProvider(), null, 24);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        NullChecks.checkParameter("inflater", layoutInflater);
        // attachToRoot is false, so the caller adds the returned view itself.
        View inflate = layoutInflater.inflate(R.layout.dialog_consent_b, viewGroup, false);
        // missingId names the child reported if a lookup fails; it starts at the body container
        // and each later miss replaces it through candidateId. For example, if the body and button
        // container exist but dividerTop does not, candidateId is dividerTop when the branch
        // exits, and that resource name goes into the exception.
        int missingId = R.id.consentBodyContainer;
        View bodyContainer = ViewFinder.findChildViewById(inflate, R.id.consentBodyContainer);
        if (bodyContainer != null) {
            ConsentStepBinding bind = ConsentStepBinding.bind(bodyContainer);
            int candidateId = R.id.containerButton;
            View buttonContainer = ViewFinder.findChildViewById(inflate, R.id.containerButton);
            if (buttonContainer != null) {
                ComponentHolder bind2 = ComponentHolder.bind(buttonContainer);
                candidateId = R.id.dividerTop;
                // dividerTop and topTitles only have to exist; neither is kept in binding.
                if (ViewFinder.findChildViewById(inflate, R.id.dividerTop) != null) {
                    candidateId = R.id.topTitles;
                    View topTitles = ViewFinder.findChildViewById(inflate, R.id.topTitles);
                    if (topTitles != null) {
                        TopTitlesBinder.bind(topTitles);
                        // The layout root must be a ConstraintLayout, otherwise this cast throws.
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        this.binding = new ComponentHolder(constraintLayout, bind, bind2, 28);
                        NullChecks.checkExpression("getRoot(...)", constraintLayout);
                        return constraintLayout;
                    }
                }
            }
            missingId = candidateId;
        }
        // Reached whenever one of the four required children is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        ConsentDialogFragment consentDialogFragment = this;
        NullChecks.checkParameter("view", view);
        super.onViewCreated(view, bundle);
        RefereesViewModel refereesViewModel = (RefereesViewModel) consentDialogFragment.viewModel.getValue();
        Analytics analyticsManager = getAnalyticsManager();
        UserProviderData userProviderData = (UserProviderData) consentDialogFragment.userProviderData.getValue();
        ComponentHolder componentHolder = consentDialogFragment.binding;
        // binding is null until onCreateView succeeds, so this method must not run before it.
        NullChecks.checkNotNull(componentHolder);
        ConsentStepBinding consentStepBinding = (ConsentStepBinding) componentHolder.secondary;
        ComponentHolder componentHolder2 = consentDialogFragment.binding;
        NullChecks.checkNotNull(componentHolder2);
        ComponentHolder componentHolder3 = (ComponentHolder) componentHolder2.extra;
        AuthLauncher authLauncher = (AuthLauncher) consentDialogFragment.countryLazy.getValue();
        // The stored flag is read but its value is not used here.
        consentDialogFragment.getPreferencesManager().prefs.getBoolean("KEY_IS_USER_FROM_USA", false);
        // Every collaborator is resolved before setUp, so any lazy that fails does so here, before
        // the window is styled.
        new AppPasswordFormBinding(consentDialogFragment, refereesViewModel, analyticsManager, userProviderData, consentStepBinding, componentHolder3, authLauncher).setUp();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 is MATCH_PARENT for width and height, so the window fills the screen; the
                // inset background set below leaves the visible margins.
                window.setLayout(-1, -1);
            }
        }
        FragmentActivity requireActivity = requireActivity();
        NullChecks.checkExpression("requireActivity(...)", requireActivity);
        // The insets are 16 dp left and right and 100 dp top and bottom, each converted through
        // AppUtils.dpToPx against the activity.
        int dpToPx = AppUtils.dpToPx(requireActivity, 16);
        FragmentActivity requireActivity2 = requireActivity();
        NullChecks.checkExpression("requireActivity(...)", requireActivity2);
        int dpToPx2 = AppUtils.dpToPx(requireActivity2, 100);
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window2 = dialog2.getWindow();
            if (window2 != null) {
                // InsetDrawable takes left, top, right and bottom in that order, so the black_20
                // color is drawn inset by dpToPx horizontally and dpToPx2 vertically.
                window2.setBackgroundDrawable(new InsetDrawable(new ColorDrawable(ContextCompat.getColor(requireContext(), R.color.black_20)), dpToPx, dpToPx2, dpToPx, dpToPx2));
            }
        }
    }
}
