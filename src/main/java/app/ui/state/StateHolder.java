/*
 * Wraps a SharedEventFlow from StateFlowFactory.create(2, 1) as a StateSource of HelpState values.
 * accept tries a non-suspending emit and reports whether it went in, emit may suspend, and
 * getSource exposes the same flow to readers.
 */
package app.ui.state;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.subscriptions.FlowSource;
import app.subscriptions.SharedEventFlow;
import app.subscriptions.StateFlowFactory;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateHolder implements StateSource {
    public final SharedEventFlow flow;

    public StateHolder() {
        this.flow = StateFlowFactory.create(2, 1);
    }

    @Override  // app.ui.state.StateSource
    public final boolean accept(HelpState state) {
        return this.flow.tryEmit(state);
    }

    @Override  // app.ui.state.StateSource
    public final Object emit(HelpState value, ContinuationImpl continuation) {
        Object result = this.flow.emit(value, continuation);
        // Passes COROUTINE_SUSPENDED through so the caller suspends; any other result becomes
        // Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override  // app.ui.state.StateSource
    public final FlowSource getSource() {
        return this.flow;
    }
}
