/*
 * Holds the state of a suspended ScrollDispatcher.dispatchPreFling call and re-enters that call
 * when resumed.
 */
package suspend;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallbackContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ScrollDispatcher dispatcher;

    public SuspendingCallbackContinuation(ScrollDispatcher scrollDispatcher, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.dispatcher = scrollDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit set here tells dispatchPreFling to continue from its saved label.
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.dispatchPreFling(0L, this);
    }
}
