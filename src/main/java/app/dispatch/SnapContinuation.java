/*
 * Keeps the state of the static ScriptResult.snap across suspension. When resumed, it calls snap
 * with the same owner.
 */
package app.dispatch;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SnapContinuation extends ContinuationImpl {
    public Object result;

    public int label = 0;

    public final ScriptResult owner;

    public SnapContinuation(final ScriptResult scriptResult, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = scriptResult;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The owner is passed explicitly because snap is static; every other argument is null or
        // zero.
        return ScriptResult.snap(this.owner, null, 0, 0, null, this);
    }
}
