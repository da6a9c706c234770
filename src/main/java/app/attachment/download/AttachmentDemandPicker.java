/*
 * Captures the arguments of one preview demand-picker call so that call can be replayed later. The
 * constructor stores them, and each call of e turns them back into a call to
 * AttachmentPreviews.renderDemandPicker with the composer it is given.
 */
package app.attachment.download;

import io.solvevia.android.data.entity.AttachmentDemand;

import preview.AttachmentPreviews;

public final class AttachmentDemandPicker extends ym.k_2 implements xm.e_2 {
    public final AttachmentDemand demand;
    public final int index;
    public final boolean enabled;
    public final AttachmentItemState state;
    public final kotlin.jvm.functions.Function0 onSelect;
    public final int changedBits;

    public AttachmentDemandPicker(AttachmentDemand demand, int index, boolean enabled, AttachmentItemState state, kotlin.jvm.functions.Function0 onSelect, int changedBits) {
        super(2);
        this.demand = demand;
        this.index = index;
        this.enabled = enabled;
        this.state = state;
        this.onSelect = onSelect;
        this.changedBits = changedBits;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        q0.o_2 composer = q0.o_2.w(composerArg);
        ((Number) changedArg).intValue();
        // The captured changedBits go to q0.e_2.U with bit 0 forced on, so the replay always sends
        // a value with that bit set; for example, 6 becomes 7.
        int bits = q0.e_2.U(changedBits | 1);
        AttachmentPreviews.renderDemandPicker(demand, index, enabled, state, onSelect, composer, bits);
        return kotlin.Unit.INSTANCE;
    }
}
