/*
 * Resumption object for FlowStep.run. invokeSuspend stores the resumed value in result and sets
 * the sign bit of label to mark a resumption. It then re-enters run with a null first argument and
 * this continuation.
 */
package app.predraw;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import steps.FlowStep;

public final class FlowContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowStep step;

    public FlowContinuation(FlowStep aVar, Continuation continuation) {
        super(continuation);

        this.step = aVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;

        return this.step.run(null, this);
    }
}
