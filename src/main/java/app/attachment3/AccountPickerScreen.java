/*
 * Draws one row of a lazy account list. l takes the item scope, the row index, the composer and a
 * changed-flags int. It looks up the Account at that index and passes it to
 * AttachmentInboxFragment.ComposeInboxContent, along with the picked account, the fragment's
 * lazyState value as the current account, the UI state, a remembered click callback and whether
 * exactly one account exists.
 */
package app.attachment3;

import io.solvevia.android.data.entity.Account;

import java.util.List;

import app.attachments.AttachmentsUiState;
import app.attachment2.MultiActionLambda;

public final class AccountPickerScreen extends ym.k_2 implements xm.g_2 {

	/**
	 * Items of this list are read as Account rows, and l's second argument is the index into it.
	 */
	public final List attachments;
	public final AttachmentInboxFragment fragment;
	public final List accounts;
	public final Account account;
	public final AttachmentsUiState uiState;
	public final xm.c_2 onCheckedChange;
	public final int changed;

	public AccountPickerScreen(final List list, final AttachmentInboxFragment fragment, final List allAccounts,
			final Account account, final AttachmentsUiState uiState, final xm.c_2 onCheckedChange, final int changed) {
		super(4);
		this.attachments = list;
		this.fragment = fragment;
		this.accounts = allAccounts;
		this.account = account;
		this.uiState = uiState;
		this.onCheckedChange = onCheckedChange;
		this.changed = changed;
	}

	@Override
	public final Object l(final Object o1, final Object o2, final Object o3, final Object o4) {
		final androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) o1;
		final int intValue = ((Number) o2).intValue();
		final q0.o_2 composer = q0.o_2.w(o3);
		final int intValue2 = ((Number) o4).intValue();
		int n;
		// Bits 0x6 are the item scope's slot: if the caller left them clear, 4 or 2 is OR-ed in
		// depending on composer.f(itemScope); otherwise the caller's bits are kept.
		if ((intValue2 & 0x6) == 0) {
			n = (composer.f(itemScope) ? 4 : 2) | intValue2;
		} else {
			n = intValue2;
		}
		if ((intValue2 & 0x30) == 0x0) {
			n |= (composer.d(intValue) ? 32 : 16);
		}
		// The row is skipped only when n & 0x93 equals 0x92 (bits 0x2, 0x10 and 0x80 set, bit 0x1
		// clear) and composer.z() returns true.
		if ((n & 0x93) == 0x92 && composer.z()) {
			composer.N();
		} else {
			final Account account = (Account) this.attachments.get(intValue);
			final AttachmentInboxFragment fragment = this.fragment;
			final Account account2 = (Account) fragment.lazyState.getValue();
			// True only when accounts holds exactly one entry; it is passed on as singleAccount.
			final boolean singleSelect = this.accounts.size() == 1;
			final xm.c_2 onCheckedChange = this.onCheckedChange;
			final boolean inputsChanged = composer.f(onCheckedChange) | composer.f(account);
			// Remembered per-row callback, recreated when the callback or the account changes
			Object remembered = composer.I();
			if (inputsChanged || remembered == q0.l_2.a) {
				remembered = new MultiActionLambda(7, onCheckedChange, account);
				composer.c0(remembered);
			}
			final xm.c_2 onAccountClick = (xm.c_2) remembered;
			// The last argument is 0x200000 OR ((changed >> 3) & 0x70), which moves bits 0x380
			// into the 0x70 slot that ComposeInboxContent gives selectedAccount; for example,
			// changed 0x100 gives 0x200020.
			AttachmentInboxFragment.ComposeInboxContent(fragment, account, this.account,
					account2, this.uiState, onAccountClick, singleSelect, composer, 0x200000 | this.changed >> 3 & 0x70);
		}
		return kotlin.Unit.INSTANCE;
	}
}
