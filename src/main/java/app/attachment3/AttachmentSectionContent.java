/*
 * Keeps an enabled flag, three AttachmentViewAction callbacks, an Analytics instance and changed
 * bits. On invoke it passes them, with the composer, to AppUtils.AttachmentSection.
 */
package app.attachment3;

import app.attachments.AttachmentViewAction;
import app.ui.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AttachmentSectionContent extends Lambda implements Function2 {
    public final tracking.Analytics controller;
    public final AttachmentViewAction primaryAction;
    public final AttachmentViewAction secondaryAction;
    public final AttachmentViewAction tertiaryAction;
    public final boolean enabled;
    public final int changed;

    /**
     * enabled comes first as a parameter but is assigned last. The order has no effect, because
     * every field is final and set before invoke can run.
     */
    public AttachmentSectionContent(boolean enabled, AttachmentViewAction primaryAction, AttachmentViewAction secondaryAction, AttachmentViewAction tertiaryAction, tracking.Analytics controller, int changed) {
        super(2);
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.controller = controller;
        this.changed = changed;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        q0.o_2 composer = q0.o_2.w(composerArg);
        ((Number) changedArg).intValue();
        // changed 0 yields q0.e_2.U(1), since bit 0 is always set here.
        int flags = q0.e_2.U(this.changed | 1);
        AppUtils.AttachmentSection(this.enabled, this.primaryAction, this.secondaryAction, this.tertiaryAction, this.controller, composer, flags);
        return Unit.INSTANCE;
    }
}
