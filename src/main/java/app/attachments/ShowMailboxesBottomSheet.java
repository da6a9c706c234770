/*
 * Immutable event carrying a required list of mailboxes and the required current Account; both
 * fields decide its equality, hash and text form.
 */
package app.attachments;

import io.solvevia.android.data.entity.Account;

import java.util.List;

import kotlin.support.Intrinsics;

public final class ShowMailboxesBottomSheet extends AttachmentEvent {

    public final List mailboxes;
    public final Account currentAccount;

    public ShowMailboxesBottomSheet(final List mailboxes, final Account currentAccount) {
        Intrinsics.e("mailboxes", mailboxes);
        Intrinsics.e("currentAccount", currentAccount);
        this.mailboxes = mailboxes;
        this.currentAccount = currentAccount;
    }

    @Override
    public final boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ShowMailboxesBottomSheet)) {
            return false;
        }
        ShowMailboxesBottomSheet showMailboxesBottomSheet = (ShowMailboxesBottomSheet) object;
        // Both fields are compared through Intrinsics.a, mailboxes first; a mismatch on either one
        // returns false.
        if (!Intrinsics.a(this.mailboxes, showMailboxesBottomSheet.mailboxes)) {
            return false;
        }
        if (!Intrinsics.a(this.currentAccount, showMailboxesBottomSheet.currentAccount)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a mailboxes hash of 1 and an account hash of 5 give 1*31 + 5 = 36.
        int i = this.mailboxes.hashCode() * 31;
        int i2 = this.currentAccount.hashCode() + i;
        return i2;
    }

    @Override
    public final String toString() {
        // Prints the list and the account through their own toString methods.
        String str = "ShowMailboxesBottomSheet(mailboxes=" + this.mailboxes + ", currentAccount=" + this.currentAccount + ")";
        return str;
    }
}
