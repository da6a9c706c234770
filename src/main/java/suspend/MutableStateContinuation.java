/*
 * Holds the state of a suspended ScrollConnectionNode.fetchValue call and re-enters that call when
 * resumed.
 */
package suspend;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MutableStateContinuation extends ContinuationImpl {
    public int label;
    public ScrollConnectionNode savedNode;
    public long savedValue;
    public Object result;
    public final ScrollConnectionNode node;

    public MutableStateContinuation(ScrollConnectionNode scrollConnectionNode, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.node = scrollConnectionNode;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the coming fetchValue call as a resumption with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.node.fetchValue(0L, this);
    }
}
