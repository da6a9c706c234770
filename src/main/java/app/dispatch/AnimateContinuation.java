package app.dispatch;

import qm.ContinuationImpl;
import xm.AnchorMap;

public final class AnimateContinuation extends ContinuationImpl {
    public Object value;

    public AnchorMap callback;

    public int label = 0;

    public final ScriptResult owner;

    public AnimateContinuation(final ScriptResult owner, final ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.value = obj;
        // The sign bit on label marks a resumption; animate is re-entered with placeholder
        // arguments and reads its saved state from this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.animate(null, 0, null, this);
    }
}
