/*
 * Serves two unrelated composable callbacks from one class, chosen by kind. Kind 0, set by the
 * sheet constructor, replays DemandContent on an AttachmentDownloadSheet. Kind 1, set by the
 * filter constructor, replays FilterOption on an AttachmentFilterFragment. The fields are typed
 * broadly (Serializable, Object, ym.k_2) so that both argument sets fit, and e casts them back
 * according to kind. If kind and the stored types ever disagree, the failure shows up as a
 * ClassCastException inside e.
 */
package app.attachment.download;

import io.solvevia.android.data.entity.AttachmentDemand;

import java.io.Serializable;
import java.util.List;

import app.auth.dialog.BaseBottomSheetDialogFragment;
import app.attachment.order.AttachmentFilter;
import app.attachment.order.AttachmentFilterFragment;

public final class AttachmentDemandSection extends ym.k_2 implements xm.e_2 {
    /**
     * Only the constructors set this: 0 for the download-sheet form and 1 for the filter form. The
     * switch in e reads it.
     */
    public final int kind;
    public final BaseBottomSheetDialogFragment host;
    public final Serializable demand;
    public final Object items;
    public final Serializable onAction;
    /**
     * Holds the dismiss lambda in the sheet form and the anchor callback in the filter form.
     */
    public final ym.k_2 onDismiss;

    public AttachmentDemandSection(AttachmentDownloadSheet sheet, AttachmentDemand demand, List items, AttachmentArgumentLambda onAction, AttachmentArgumentLambda onDismiss, int changedBits) {
        super(2);
        this.kind = 0;
        this.host = sheet;
        this.demand = demand;
        this.items = items;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Serializable onAction = this.onAction;
        Object items = this.items;
        Serializable demand = this.demand;
        BaseBottomSheetDialogFragment host = this.host;
        switch (kind) {
            case 0: {
                q0.o_2 composer = q0.o_2.w(composerArg);
                ((Number) changedArg).intValue();
                ((AttachmentDownloadSheet) host).DemandContent((AttachmentDemand) demand, (List) items, (AttachmentArgumentLambda) onAction, (AttachmentArgumentLambda) this.onDismiss, composer, q0.e_2.U(32841));
                return unit;
            }
            // Any kind other than 0 lands here, so this branch serves the filter form built by the
            // second constructor.
            default: {
                q0.o_2 composer = q0.o_2.w(composerArg);
                ((Number) changedArg).intValue();
                AttachmentFilterFragment fragment = (AttachmentFilterFragment) host;
                AttachmentFilter filter = (AttachmentFilter) demand;
                String label = (String) items;
                AttachmentFilter other = (AttachmentFilter) onAction;
                int initial = q0.e_2.U(33289);
                fragment.FilterOption(filter, label, other, (xm.c_2) this.onDismiss, composer, initial);
                return unit;
            }
        }
    }

    public AttachmentDemandSection(AttachmentFilterFragment fragment, AttachmentFilter filter, String label, AttachmentFilter other, xm.c_2 anchor, int changedBits) {
        super(2);
        this.kind = 1;
        this.host = fragment;
        this.demand = filter;
        this.items = label;
        this.onAction = other;
        // The cast needs the given xm.c_2 to also be a ym.k_2; if it isn't, construction throws
        // ClassCastException.
        this.onDismiss = (ym.k_2) anchor;
    }
}
