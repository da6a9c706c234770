/*
 * Captures the fragment, dialog state and changed bits of one DialogContent call so the call can
 * be replayed later from a composer alone.
 */
package app.attachments;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Shows the attachment tab's dialog state again (AttachmentFragment.DialogContent) when its recompose scope restarts. */
public final class DialogContentRestart implements Function2 {
    public final AttachmentFragment fragment;
    public final AttachmentEvent dialogState;
    public final int changed;

    public DialogContentRestart(AttachmentFragment fragment, AttachmentEvent dialogState, int changed) {
        this.fragment = fragment;
        this.dialogState = dialogState;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // DialogContent is static, so the fragment travels as its first argument. The incoming
        // changedArg is not forwarded.
        AttachmentFragment.DialogContent(fragment, dialogState, q0.o_2.w(composer), q0.e_2.U(changed | 1));
        return Unit.INSTANCE;
    }
}
