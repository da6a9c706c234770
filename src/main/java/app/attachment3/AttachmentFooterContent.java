/*
 * Captures nine values for the attachment footer. Each time invoke runs, it forwards them
 * unchanged to AppUtils.AttachmentFooter together with the current composer.
 */
package app.attachment3;

import app.attachments.AttachmentFragment;
import app.attachments.AttachmentsUiState;
import app.attachments.ProgressLambda;
import app.attachments.UiEvents;
import app.ui.AppUtils;

import app.ui.compose.ComposeLambdaSwitch;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AttachmentFooterContent extends Lambda implements Function2 {
    public final AttachmentFragment colors;
    public final ProgressLambda sheet;
    public final l.b_2 footer;
    public final ProgressLambda secondSheet;
    public final ComposeLambdaSwitch header;
    public final UiEvents label;
    public final AttachmentsUiState tint;
    public final tracking.Analytics trailing;
    /**
     * Changed bits captured at creation. invoke sets bit 0 and passes the result through q0.e_2.U.
     */
    public final int items;

    public AttachmentFooterContent(AttachmentFragment colors, ProgressLambda sheet, l.b_2 footer, ProgressLambda secondSheet, ComposeLambdaSwitch header, UiEvents label, AttachmentsUiState tint, tracking.Analytics trailing, int items) {
        super(2);
        this.colors = colors;
        this.sheet = sheet;
        this.footer = footer;
        this.secondSheet = secondSheet;
        this.header = header;
        this.label = label;
        this.tint = tint;
        this.trailing = trailing;
        this.items = items;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        q0.o_2 composer = q0.o_2.w(composerArg);
        ((Number) changedArg).intValue();
        // The | 1 sets the lowest bit whatever items holds, so items 0 becomes U(1) and items 6
        // becomes U(7). The changedArg given to invoke plays no part in the flags.
        int flags = q0.e_2.U(this.items | 1);
        AppUtils.AttachmentFooter(this.colors, this.sheet, this.footer, this.secondSheet, this.header, this.label, this.tint, this.trailing, composer, flags);
        return Unit.INSTANCE;
    }
}
