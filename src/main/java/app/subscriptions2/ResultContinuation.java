package app.subscriptions2;

import java.util.List;

/**
 * Continuation of {@link ln.l_2#emit}
 */
public final class ResultContinuation extends qm.c_2 {
    public final ln.l_2 block;

    public List results;

    /**
     * The result passed when resuming
     */
    public Object result;

    /**
     * The label of current suspend
     */
    public int label;

    public ln.l_2 flow;

    public ResultContinuation(ln.l_2 block, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.block = block;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resumed while the low bits still hold
        // the label. Control then re-enters the block with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.block.emit(null, this);
    }
}
