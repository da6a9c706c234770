// Facade: the code's minified name for kotlinx.coroutines.flow's MutableSharedFlow/MutableStateFlow builders.
package app.subscriptions;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class StateFlowFactory {
    private StateFlowFactory() {
    }

    /** MutableSharedFlow(replay, extraBufferCapacity). */
    public static SharedEventFlow create(int replay, int extraBufferCapacity) {
        return new SharedEventFlow(SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, BufferOverflow.SUSPEND));
    }
}
