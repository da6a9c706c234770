/*
 * Holds the suspended state of ArraysKt.anchoredDrag: its label and the initial value, offset
 * reference and animation state saved across suspension. When resumed, it calls that function
 * again.
 */
package app.dispatch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.sync3.AnimationState;
import kotlin.support.FloatRef;

public final class AnchoredContinuation extends ContinuationImpl {
    public int label;
    public float initialValue;
    public FloatRef offsetRef;
    public AnimationState state;


    public AnchoredContinuation(final Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entering anchoredDrag with this continuation.
        this.label |= Integer.MIN_VALUE;
        return ArraysKt.anchoredDrag(null, 0, null, null, null, this);
    }

    public Object result;
}
