/*
 * A FlowCollector that forwards each emitted value unchanged to downstream and returns the
 * downstream's result. kind and target are stored for callers and do not change how values are
 * forwarded.
 */
package steps;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The collector app.predraw.FlowCollector puts between its upstream flow and the downstream
 * collector: each value is handed on to the downstream. kind 1 is bound to an
 * AppPasswordFlowView, kind 5 to a View.
 */
public final class FlowStep implements FlowCollector {
    public final int kind;
    public final FlowCollector downstream;
    public final Object target;

    public FlowStep(int kind, FlowCollector downstream, Object target) {
        this.kind = kind;
        this.downstream = downstream;
        this.target = target;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        return run(value, continuation);
    }

    /**
     * The downstream result can be the coroutine suspension marker, so it must be returned as it
     * is for suspension to carry across this step.
     */
    public final Object run(Object value, Continuation continuation) {
        return this.downstream.emit(value, continuation);
    }
}
