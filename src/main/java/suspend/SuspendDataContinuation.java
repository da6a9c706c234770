/*
 * Holds the state of a suspended ScrollConnectionNode.fetchResult call, including two saved longs,
 * and re-enters that call when resumed.
 */
package suspend;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendDataContinuation extends ContinuationImpl {
    public int label;
    public ScrollConnectionNode savedNode;
    public long savedFirst;
    public long savedSecond;
    public Object result;
    public final ScrollConnectionNode node;

    public SuspendDataContinuation(ScrollConnectionNode scrollConnectionNode, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.node = scrollConnectionNode;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label tells fetchResult it is being resumed with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.node.fetchResult(0L, 0L, this);
    }
}
