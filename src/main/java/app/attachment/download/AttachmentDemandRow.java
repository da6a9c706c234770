/*
 * Holds the arguments of one preview demand-row call and replays them on each call of e as a call
 * to AttachmentPreviews.renderDemandRow, with the composer argument unwrapped through q0.o_2.w.
 */
package app.attachment.download;

import io.solvevia.android.data.entity.AttachmentDemand;

import preview.AttachmentPreviews;

public final class AttachmentDemandRow extends ym.k_2 implements xm.e_2 {
    public final AttachmentDemand demand;
    public final int rowIndex;
    public final int columnCount;
    public final boolean isSelected;
    public final AttachmentItemState leadingState;
    public final AttachmentItemState trailingState;
    public final kotlin.jvm.functions.Function0 onAction;

    public AttachmentDemandRow(AttachmentDemand demand, int rowIndex, int columnCount, boolean isSelected, AttachmentItemState leadingState, AttachmentItemState trailingState, kotlin.jvm.functions.Function0 onAction, int changedBits) {
        super(2);
        this.demand = demand;
        this.rowIndex = rowIndex;
        this.columnCount = columnCount;
        this.isSelected = isSelected;
        this.leadingState = leadingState;
        this.trailingState = trailingState;
        this.onAction = onAction;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        q0.o_2 composer = q0.o_2.w(composerArg);
        ((Number) changedArg).intValue();
        // The value passed on comes only from the constant 9, so every replay sends the same value
        // however the row was built.
        int bits = q0.e_2.U(9);
        // The two item states keep their order, leading then trailing, so swapping them in the
        // constructor call swaps them in the render call.
        AttachmentPreviews.renderDemandRow(demand, rowIndex, columnCount, isSelected, leadingState, trailingState, onAction, composer, bits);
        return kotlin.Unit.INSTANCE;
    }
}
