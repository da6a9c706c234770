/*
 * A zero-argument wrapper around an AttachmentViewAction. Every caseId, including values outside 0
 * to 2 through the default branch, calls $callback.invoke() and returns Unit, so caseId never
 * changes the behavior.
 */
package app.attachment2;

import app.attachments.AttachmentViewAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InvokeCallback extends Lambda implements Function0 {
    public final int caseId;
    public final AttachmentViewAction $callback;

    /**
     * AttachmentReadyContent builds this with caseId 1 for its top clickable icon.
     */
    public InvokeCallback(AttachmentViewAction attachmentViewAction, int i) {
        super(0);
        this.caseId = i;
        this.$callback = attachmentViewAction;
    }

    @Override
    public final Object invoke() {
        int i = this.caseId;
        AttachmentViewAction attachmentViewAction = this.$callback;
        switch (i) {
            case 0:
                attachmentViewAction.invoke();
                return Unit.INSTANCE;
            case 1:
                attachmentViewAction.invoke();
                return Unit.INSTANCE;
            case 2:
                attachmentViewAction.invoke();
                return Unit.INSTANCE;
            default:
                attachmentViewAction.invoke();
                return Unit.INSTANCE;
        }
    }
}
