/*
 * Keeps the state of ScriptResult.animate across suspension: its label, callback and resume value.
 * When resumed, it calls animate on the same owner again.
 */
package app.dispatch;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class AnimateContinuation extends ContinuationImpl {
    public Object value;

    public Function1 callback;

    public int label = 0;

    public final ScriptResult owner;

    public AnimateContinuation(final ScriptResult owner, final ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        // With only null and zero arguments, animate can find its state only in this object.
        return this.owner.animate(null, 0, null, this);
    }
}
