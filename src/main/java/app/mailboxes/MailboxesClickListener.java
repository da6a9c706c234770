/*
 * Handles clicks for MailboxesBottomSheet, with one instance per action code given at
 * construction. Codes 0 and 2 open AddInboxActivity, code 1 validates the adapter's mailboxes, and
 * any other code selects them all. In the sheet, code 2 is set on the submit button and code 3 on
 * the select-all text.
 */
package app.mailboxes;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.d1_2;
import androidx.lifecycle.u0_2;

import tracking.Analytics;
import analytics.ActionSource;
import analytics.AnalyticsCategory;
import coroutines.CoroutineLauncher;
import events.EventType;
import app.util.CoroutineUtils;
import app.subscriptions2.SubscriptionsViewModel;
import support.NullChecks;

import io.solvevia.android.view.login.AddInboxActivity;

import java.util.ArrayList;

import kotlin.Pair;

public final class MailboxesClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; values other than 0, 1 and 2 take the select-all default.
     */
    public final int action;
    public final MailboxesBottomSheet sheet;

    public MailboxesClickListener(MailboxesBottomSheet sheet, int action) {
        this.action = action;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                FragmentActivity activity = this.sheet.getActivity();
                // getActivity is null once the sheet is detached, and the click is then ignored.
                if (activity != null) {
                    CoroutineUtils.startActivity(activity, AddInboxActivity.class, new Pair[0]);
                }
                return;
            }
            case 1: {
                MailboxesBottomSheet mailboxesBottomSheet = this.sheet;
                // A validate click is logged before any work starts.
                Analytics.trackEvent((Analytics) mailboxesBottomSheet.analytics.getValue(), EventType.CLICK, AnalyticsCategory.VALIDATE, null, null, 28);
                // Locks the sheet and shows progress before the asynchronous work is launched.
                mailboxesBottomSheet.setLoading(true);
                SubscriptionsViewModel subscriptionsViewModel = (SubscriptionsViewModel) mailboxesBottomSheet.viewModel.getValue();
                MailboxesAdapter mailboxesAdapter = mailboxesBottomSheet.mailboxesAdapter;
                if (mailboxesAdapter == null) {
                    NullChecks.throwUninitializedPropertyAccessException("mailboxesAdapter");
                    throw null;
                }
                // The copy is a snapshot of the list: later additions or removals in the adapter
                // do not change it, but the MailboxInfo objects inside it are shared.
                ArrayList list = new ArrayList(mailboxesAdapter.mailboxes);
                NullChecks.checkNotNullParameter("mailboxes", list);
                // The coroutine receives the snapshot and the view model and is launched through
                // CoroutineLauncher, so onClick returns at once.
                CoroutineLauncher.launch(d1_2.i(subscriptionsViewModel), null, new u0_2(list, subscriptionsViewModel, null, 20), 3);
                return;
            }
            case 2: {
                FragmentActivity activity = this.sheet.getActivity();
                if (activity != null) {
                    CoroutineUtils.startActivity(activity, AddInboxActivity.class, new Pair[0]);
                }
                return;
            }
            default: {
                MailboxesBottomSheet mailboxesBottomSheet = this.sheet;
                // A select-all click is logged before the mailboxes are changed.
                Analytics.trackEvent((Analytics) mailboxesBottomSheet.analytics.getValue(), EventType.CLICK, ActionSource.SELECT_ALL, null, null, 28);
                MailboxesAdapter mailboxesAdapter = mailboxesBottomSheet.mailboxesAdapter;
                if (mailboxesAdapter == null) {
                    NullChecks.throwUninitializedPropertyAccessException("mailboxesAdapter");
                    throw null;
                }
                // Mark every mailbox as selected, then refresh the list
                ArrayList mailboxes = mailboxesAdapter.mailboxes;
                int size = mailboxes.size();
                int index = 0;
                while (index < size) {
                    Object mailbox = mailboxes.get(index);
                    // Each element must be a MailboxInfo, or the cast fails. An empty list skips
                    // the loop but still sets isBusy below.
                    index++;
                    ((MailboxInfo) mailbox).isActive = true;
                }
                mailboxesAdapter.isBusy.set(true);
                // Rebinds every row so the new isActive values show on screen.
                mailboxesAdapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
