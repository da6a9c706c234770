/*
 * Continuation object for the suspending AttachmentsViewModel.scheduleRefresh call. When resumed,
 * it stores the result, marks label and calls scheduleRefresh(false, this) again.
 */
package app.attachments;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation extends ContinuationImpl {

    public int label;
    public AttachmentsViewModel source;
    public boolean started;
    public Object object;
    public final AttachmentsViewModel delegate;

    public ResumableContinuation(final AttachmentsViewModel attachmentsViewModel, final ContinuationImpl n2) {
        super(n2);
        this.delegate = attachmentsViewModel;
    }

    @Override
    public final Object invokeSuspend(final Object object) {
        this.object = object;
        // OR-ing 0x80000000 sets only the sign bit of label and leaves the lower bits unchanged.
        this.label |= 0x80000000;
        // The first argument is false on every resumption, whatever the earlier call received.
        return this.delegate.scheduleRefresh(false, this);
    }
}
