// Facade: the code's minified name for kotlinx.coroutines.flow's MutableSharedFlow/MutableStateFlow builders.
package app.subscriptions;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.SharingStarted;

public final class StateFlowFactory {
    private StateFlowFactory() {
    }

    /** MutableSharedFlow(replay, extraBufferCapacity). */
    public static SharedEventFlow create(int replay, int extraBufferCapacity) {
        return new SharedEventFlow(SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, BufferOverflow.SUSPEND));
    }

    /** MutableStateFlow(initialValue). */
    public static StateFlowHolder create(Object initialValue) {
        return new StateFlowHolder(StateFlowKt.MutableStateFlow(initialValue));
    }

    /** flow.stateIn(scope, started, initialValue). */
    public static StateFlowWrapper stateIn(Flow<Object> flow, CoroutineScope scope, SharingStarted started, Object initialValue) {
        return new StateFlowWrapper(FlowKt.stateIn(flow, scope, started, initialValue));
    }
}
