/*
 * Handles the two choices offered by EmailChangedDialogFragment, each logging a click event
 * through the fragment's analytics before acting. Variant 0 wraps the changed address in an
 * EmailMismatchException inside an AuthException with the provider, and hands it to
 * AuthErrorHandler together with the host activity. Every other variant keeps the first address:
 * it dismisses the dialog and posts the initial address as a fragment result.
 */
package app.auth.dialog2;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.albenor.auth.EmailMismatchException;
import com.albenor.auth.domain.model.AuthException;

import tracking.Analytics;
import analytics.AnalyticsAction;
import analytics.AnalyticsEvent2;
import errors.AuthErrorHandler;
import authlog.AuthErrorLogger;
import app.resource.AnalyticsUtils;

public final class EmailChangedClickListener implements View.OnClickListener {
    public final int variant;
    public final EmailChangedDialogFragment fragment;

    public EmailChangedClickListener(EmailChangedDialogFragment emailChangedDialogFragment, int i) {
        this.variant = i;
        this.fragment = emailChangedDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                EmailChangedDialogFragment emailChangedDialogFragment = this.fragment;
                Analytics analytics = (Analytics) emailChangedDialogFragment.analytics$delegate.getValue();
                Analytics.logEvent(analytics, AnalyticsAction.CLICK, AnalyticsEvent2.RESTART_WITH_NEW_EMAIL, null, null, 12);
                AuthErrorLogger logger = AuthErrorHandler.logger;
                // Nothing in this branch dismisses the dialog, and the dialog is not cancelable,
                // so what happens next rests on handleError.
                AuthErrorHandler.handleError(new AuthException(new EmailMismatchException((String) emailChangedDialogFragment.changedEmail$delegate.getValue(), null), (String) emailChangedDialogFragment.provider$delegate.getValue()), emailChangedDialogFragment.requireActivity());
                return;
            default:
                EmailChangedDialogFragment emailChangedDialogFragment2 = this.fragment;
                Analytics analytics2 = (Analytics) emailChangedDialogFragment2.analytics$delegate.getValue();
                Analytics.logEvent(analytics2, AnalyticsAction.CLICK, AnalyticsEvent2.CONTINUE_WITH_FIRST_EMAIL, null, null, 12);
                emailChangedDialogFragment2.dismiss();
                // The result goes to the activity's support fragment manager. A listener must be
                // registered there under EMAIL_CHANGED_DIALOG_REQUEST_KEY to receive it, and the
                // bundle holds the initial address under EMAIL_CHANGED_DIALOG_RESULT.
                FragmentManager supportFragmentManager = emailChangedDialogFragment2.requireActivity().getSupportFragmentManager();
                kotlin.Pair[] pairArr = {new kotlin.Pair("EMAIL_CHANGED_DIALOG_RESULT", (String) emailChangedDialogFragment2.initialEmail$delegate.getValue())};
                Bundle bundle = AnalyticsUtils.bundleOf(pairArr);
                supportFragmentManager.setFragmentResult("EMAIL_CHANGED_DIALOG_REQUEST_KEY", bundle);
                return;
        }
    }
}
