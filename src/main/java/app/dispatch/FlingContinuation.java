/*
 * Keeps the state of ScriptResult.decay across suspension: its label and resume value. When
 * resumed, it calls decay on the same owner.
 */
package app.dispatch;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlingContinuation extends ContinuationImpl {
    public Object result;

    public int label = 0;

    public final app.dispatch.ScriptResult owner;

    public FlingContinuation(final ScriptResult scriptResult, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = scriptResult;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // With null and zero arguments, decay can find its state only in this continuation.
        return this.owner.decay(null, 0, null, this);
    }
}
