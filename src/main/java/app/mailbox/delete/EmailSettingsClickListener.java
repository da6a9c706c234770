/*
 * Handles the two clicks on the mailbox settings screen, chosen by kind. Kind 0 logs a panel click
 * and opens the mailbox panel. Any other kind logs a delete-mailbox click and launches a coroutine
 * on the fragment's presenter. Each branch records its analytics event before acting, so the event
 * is logged even if the action then throws.
 */
package app.mailbox.delete;

import android.view.View;

import coroutines.CoroutineLauncher;

import app.rollback.RollbackPresenter;

import app.consent.ConsentUpdateLambda;

import tracking.Analytics;

import analytics.AnalyticsTarget;
import events.EventType;

import kotlin.support.Intrinsics;

public final class EmailSettingsClickListener implements View.OnClickListener {
    public final int kind;
    public final EmailSettingsFragment fragment;

    public EmailSettingsClickListener(EmailSettingsFragment emailSettingsFragment, int kind) {
        this.kind = kind;
        this.fragment = emailSettingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        EmailSettingsFragment emailSettingsFragment = this.fragment;
        switch (i) {
            case 0:
                Analytics.trackEvent(emailSettingsFragment.getAnalyticsManager(), EventType.CLICK, AnalyticsTarget.PANEL, null, null, 28);
                emailSettingsFragment.openMailboxPanel();
                break;
            default:
                Analytics.trackEvent(emailSettingsFragment.getAnalyticsManager(), EventType.CLICK, AnalyticsTarget.DELETE_MAILBOX, null, null, 28);
                // The presenter is assigned in the fragment's onViewCreated, so a click on a
                // fragment whose setup never got that far ends in a thrown exception here.
                RollbackPresenter rollbackPresenter = emailSettingsFragment.presenter;
                if (rollbackPresenter != null) {
                    // The work runs inside the launched coroutine; onClick returns at once without
                    // waiting for it.
                    CoroutineLauncher.launch(rollbackPresenter, null, new ConsentUpdateLambda(rollbackPresenter, null, 1), 3);
                    break;
                } else {
                    Intrinsics.k("presenter");
                    throw null;
                }
        }
    }
}
