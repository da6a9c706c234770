/*
 * Resumption frame for ReconnectUseCase.reconnect, keeping the resumed value and a label.
 */
package app.flow;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ReconnectUseCase owner;

    public SessionContinuation(ReconnectUseCase reconnectUseCase, Continuation continuation) {
        super(continuation);
        this.owner = reconnectUseCase;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit of label marks a resumed call, and reconnect is re-entered with this frame
        // and null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.reconnect(null, null, this);
    }
}
