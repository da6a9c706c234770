/*
 * Holds the state of ArraysKt.fling across suspension: its label, target, velocity, offset
 * reference and animation state. When resumed, it calls fling again with this continuation.
 */
package app.dispatch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.sync3.AnimationState;
import kotlin.support.FloatRef;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;

    public FloatRef offsetRef;

    public AnimationState state;

    public int label = 0;

    public float target;

    public float velocity;

    public SuspendContinuation(final Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // With only null and zero arguments, fling can take its saved state only from these
        // fields.
        return ArraysKt.fling(null, 0, 0, null, null, null, this);
    }
}
