/*
 * Holds resume state for SubscriptionsDialog.process: on resume it stores the result, sets the
 * sign bit of label, and calls process again with itself as the continuation.
 */
package app.netcheck;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public SubscriptionsDialog L$0;
    public int label;
    public Object result;
    public final SubscriptionsDialog state;

    public SuspendingContinuation(SubscriptionsDialog dialog, ContinuationImpl continuation) {
        super(continuation);
        this.state = dialog;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.state.process(this);
    }
}
