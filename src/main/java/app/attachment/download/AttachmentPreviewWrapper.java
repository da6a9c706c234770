/*
 * Replays one call to AttachmentPreviews.renderItems with a stored start index, end index and item
 * state each time e is called with a composer.
 */
package app.attachment.download;

import preview.AttachmentPreviews;

public final class AttachmentPreviewWrapper extends ym.k_2 implements xm.e_2 {
    public final int startIndex, endIndex;
    public final AttachmentItemState state;
    public final int changedBits;

    public AttachmentPreviewWrapper(int startIndex, int endIndex, AttachmentItemState state, int changedBits) {
        super(2);
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.state = state;
        this.changedBits = changedBits;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        q0.o_2 composer = q0.o_2.w(composerArg);
        ((Number) changedArg).intValue();
        // The captured changedBits go through q0.e_2.U with bit 0 set; for example, 0 becomes 1.
        int bits = q0.e_2.U(changedBits | 1);
        AttachmentPreviews.renderItems(startIndex, endIndex, state, composer, bits);
        return kotlin.Unit.INSTANCE;
    }
}
