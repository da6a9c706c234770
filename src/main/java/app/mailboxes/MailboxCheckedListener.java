/*
 * Handles a toggle of one mailbox checkbox in the bottom sheet list. It stores the new state on
 * the MailboxInfo and logs a SELECT_MAILBOX click. It then enables the validate button only when
 * j.a over the sheet adapter's selectedMailbox and mailboxes is false, and it redraws the list
 * unless isBusy is set.
 */
package app.mailboxes;

import android.widget.CompoundButton;

import androidx.lifecycle.MailboxesSheetBinding;

import tracking.Analytics;

import analytics.EventName;
import events.EventType;

import com.albenor.auth.presentation.customviews.ProgressButton;

import ym.j;

public final class MailboxCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final MailboxInfo mailbox;
    public final MailboxesAdapter adapter;

    public MailboxCheckedListener(MailboxInfo mailboxInfo, MailboxesAdapter mailboxesAdapter) {
        this.mailbox = mailboxInfo;
        this.adapter = mailboxesAdapter;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // mailbox is the element taken from the adapter's mailboxes list in onBindViewHolder, so
        // this write changes that list entry and the next bind shows it.
        this.mailbox.isActive = z;
        MailboxesAdapter mailboxesAdapter = this.adapter;
        MailboxesBottomSheet mailboxesBottomSheet = mailboxesAdapter.viewModel;
        Analytics.logEvent((Analytics) mailboxesBottomSheet.analytics.getValue(), EventType.CLICK, EventName.SELECT_MAILBOX, null, null, 28);
        MailboxesSheetBinding m1_2Var = mailboxesBottomSheet.binding;
        j.b(m1_2Var);
        ProgressButton progressButton = (ProgressButton) m1_2Var.validateButton;
        // The enable state is recomputed from the sheet's own mailboxesAdapter field, not from the
        // adapter held by this listener.
        MailboxesAdapter mailboxesAdapter2 = mailboxesBottomSheet.mailboxesAdapter;
        if (mailboxesAdapter2 != null) {
            progressButton.setEnabled(!j.a(mailboxesAdapter2.selectedMailbox, mailboxesAdapter2.mailboxes));
            // notifyDataSetChanged() is skipped while isBusy is set. The adapter's type-1 observer clears the flag.
            if (!mailboxesAdapter.isBusy.get()) {
                mailboxesAdapter.notifyDataSetChanged();
                return;
            }
            return;
        }
        // A null mailboxesAdapter on the sheet goes to j.k with the field name; if j.k returns,
        // throw null raises NullPointerException.
        j.k("mailboxesAdapter");
        throw null;
    }
}
