/*
 * Wraps one of two zero-argument actions bound to an OnboardingDialogFragment, picked by mode.
 * Mode 0 logs an onboarding OK click and dismisses the dialog. Any other mode reads the integer
 * KEY_WIDTH argument.
 */
package app.attachments;

import tracking.Analytics;
import android.os.BaseBundle;
import analytics.EventName;
import events.EventType;

public final class DialogActionLambda extends ym.k_2 implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final OnboardingDialogFragment dialog;

    public DialogActionLambda(OnboardingDialogFragment onboardingDialogFragment, int mode) {
        super(0);
        this.mode = mode;
        this.dialog = onboardingDialogFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                OnboardingDialogFragment onboardingDialogFragment = this.dialog;
                Analytics.trackEvent(onboardingDialogFragment.getAnalyticsManager(), EventType.CLICK, EventName.ONBOARDING_OK, null, null, 12);
                onboardingDialogFragment.dismiss();
                return kotlin.Unit.INSTANCE;
            default:
                // With no arguments bundle the result falls back to 0, and Bundle.getInt also
                // yields 0 when the key is absent.
                BaseBundle arguments = this.dialog.getArguments();
                return Integer.valueOf(arguments != null ? arguments.getInt("KEY_WIDTH") : 0);
        }
    }
}
