/*
 * Three zero-argument actions on an AttachmentOnboardingDialog, chosen by caseId. Case 0 tracks an
 * ONBOARDING_OK click through the dialog's tracker and then dismisses the dialog; cases 1 and 2
 * read the integers stored under "KEY_X" and "KEY_Y" in the dialog's arguments.
 */
package app.attachment2;

import android.os.BaseBundle;

import tracking.Analytics;
import analytics.EventName;
import events.EventType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DialogArgLambda extends Lambda implements Function0 {
    public final int caseId;
    public final AttachmentOnboardingDialog $fragment;

    public DialogArgLambda(AttachmentOnboardingDialog attachmentOnboardingDialog, int i) {
        super(0);
        this.caseId = i;
        this.$fragment = attachmentOnboardingDialog;
    }

    @Override
    public final Object invoke() {
        BaseBundle arguments;
        int i = this.caseId;
        AttachmentOnboardingDialog attachmentOnboardingDialog = this.$fragment;
        switch (i) {
            case 0:
                // The event is recorded before dismiss() is called, so the tracker is read while
                // the dialog is still showing.
                Analytics.trackEvent(attachmentOnboardingDialog.tracker(), EventType.CLICK, EventName.ONBOARDING_OK, null, null, 12);
                attachmentOnboardingDialog.dismiss();
                return Unit.INSTANCE;
            case 1:
                arguments = attachmentOnboardingDialog.getArguments();
                // With no arguments bundle the result is 0, and BaseBundle.getInt also gives 0 for
                // a missing key, so an absent value and a stored zero look the same.
                return Integer.valueOf(arguments == null ? 0 : arguments.getInt("KEY_X"));
            default:
                arguments = attachmentOnboardingDialog.getArguments();
                return Integer.valueOf(arguments == null ? 0 : arguments.getInt("KEY_Y"));
        }
    }
}
