/*
 * Stores the arguments of one CallAwaiter.renderAttachmentList call and replays it from e. e takes
 * the composer as its first argument and ignores the int second argument, reusing the same list,
 * state and selection every time.
 */
package app.attachment3;

import io.solvevia.android.data.entity.AttachmentDownloadState;

import java.util.List;

import app.util2.CallAwaiter;

public final class AttachmentListScreen extends ym.k_2 implements xm.e_2 {

	public final List attachments;
	public final AttachmentDownloadState state;
	public final boolean selected;
	public final int changed;
	public final int extraChanged;

	public AttachmentListScreen(final List attachments, final AttachmentDownloadState state,
			final boolean selected, final int changed, final int extraChanged) {
		super(2);
		this.attachments = attachments;
		this.state = state;
		this.selected = selected;
		this.changed = changed;
		this.extraChanged = extraChanged;
	}

	@Override
	public final Object e(final Object o1, final Object o2) {
		final q0.o_2 composer = q0.o_2.w(o1);
		((Number) o2).intValue();
		// Bit 0x1 is forced on in changed before q0.e_2.U is applied; extraChanged is passed
		// through unchanged.
		final int updateChangedFlags = q0.e_2.U(this.changed | 0x1);
		final int extraChanged = this.extraChanged;
		CallAwaiter.renderAttachmentList(this.attachments, this.state, this.selected, composer, updateChangedFlags, extraChanged);
		return kotlin.Unit.INSTANCE;
	}
}
