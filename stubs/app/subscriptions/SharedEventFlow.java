// Facade: the code's minified name for kotlinx.coroutines.flow.MutableSharedFlow; hands every call on to a real one.
package app.subscriptions;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class SharedEventFlow implements FlowSource {
    public final MutableSharedFlow<Object> flow;

    public SharedEventFlow(MutableSharedFlow<Object> flow) {
        this.flow = flow;
    }

    public boolean tryEmit(Object value) {
        return flow.tryEmit(value);
    }

    public Object emit(Object value, Continuation continuation) {
        return flow.emit(value, continuation);
    }

    @Override
    public Object collect(SubscriptionCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
