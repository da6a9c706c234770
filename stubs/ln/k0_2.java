// Facade: the minified StateFlow implementation of kotlinx.coroutines (n is updateState), over a real MutableStateFlow.
package ln;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class k0_2 {
    public final MutableStateFlow flow;

    public k0_2(Object initial) {
        flow = StateFlowKt.MutableStateFlow(initial);
    }

    /** Sets update when expect is null, else compares and sets. */
    @SuppressWarnings("unchecked")
    public boolean n(Object expect, Object update) {
        if (expect == null) {
            flow.setValue(update);
            return true;
        }
        return flow.compareAndSet(expect, update);
    }
}
