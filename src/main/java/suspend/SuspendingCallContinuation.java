/*
 * Holds the state of a suspended ScrollDispatcher.dispatchPostFling call and re-enters that call
 * when resumed.
 */
package suspend;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ScrollDispatcher dispatcher;

    public SuspendingCallContinuation(ScrollDispatcher scrollDispatcher, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.dispatcher = scrollDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit set here tells dispatchPostFling to continue from its saved label.
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.dispatchPostFling(0L, 0L, this);
    }
}
