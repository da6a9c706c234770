/*
 * Click handler for the email field of two screens, picked by kind. Kind 0 expects an
 * AddInboxActivity and passes the trimmed input to its SettingsViewModel as the email. Any other
 * kind expects an OnboardingActivityE, validates the trimmed input through its LandingViewModel
 * and tracks a CONNECT click. The target is cast on each click, so a target of the wrong class for
 * its kind fails with ClassCastException.
 */
package app.auth.provider;

import android.view.View;

import androidx.appcompat.widget.o3_2;
import androidx.lifecycle.m1_2;

import app.ui.base.BaseActivity;

import analytics.EventAction;
import events.EventType;

import com.albenor.auth.presentation.customviews.DefaultTextInputView;
import io.solvevia.android.view.landing.onboarding.OnboardingActivityE;
import io.solvevia.android.view.login.AddInboxActivity;

import app.landing.LandingViewModel;

import runtime.Checks;

import strings.StringMatcher;

import tracking.Analytics;

public final class InboxClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseActivity target;

    public InboxClickListener(BaseActivity baseActivity, int i) {
        kind = i;
        target = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                AddInboxActivity addInboxActivity = (AddInboxActivity) target;
                int i = AddInboxActivity.REQUEST_CODE;
                SettingsViewModel viewModel = addInboxActivity.getViewModel();
                m1_2 binding = addInboxActivity.binding;
                // A missing binding ends the click with an exception before the view model is
                // touched.
                if (binding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                viewModel.setEmail(StringMatcher.trim(((DefaultTextInputView) binding.e).getText()).toString());
                return;
            default:
                OnboardingActivityE onboardingActivityE = (OnboardingActivityE) target;
                int i2 = OnboardingActivityE.REQUEST_CODE;
                o3_2 onboardingBinding = onboardingActivityE.binding;
                Checks.checkNotNull(onboardingBinding);
                ((DefaultTextInputView) onboardingBinding.z).clearError();
                // The previous error on the field is cleared before the new text is validated, and
                // the binding is read and checked again for that second read.
                LandingViewModel landingViewModel = onboardingActivityE.getViewModel();
                o3_2 onboardingBinding2 = onboardingActivityE.binding;
                Checks.checkNotNull(onboardingBinding2);
                landingViewModel.validateEmail(StringMatcher.trim(((DefaultTextInputView) onboardingBinding2.z).getEditText().getText().toString()).toString());
                Analytics.track(onboardingActivityE.getAnalytics(), EventType.CLICK, EventAction.CONNECT, null, null, 12);
                return;
        }
    }
}
