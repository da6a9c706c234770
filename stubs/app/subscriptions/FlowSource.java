// Facade: the code's minified name for kotlinx.coroutines.flow.Flow, collected by a SubscriptionCollector.
package app.subscriptions;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public interface FlowSource extends Flow<Object> {
    Object collect(SubscriptionCollector collector, Continuation continuation);

    @Override
    default Object collect(FlowCollector collector, Continuation continuation) {
        if (collector instanceof SubscriptionCollector) {
            return collect((SubscriptionCollector) collector, continuation);
        }
        return collect(new SubscriptionCollector() {
            @Override
            public Object emit(Object value, Continuation next) {
                return collector.emit(value, next);
            }
        }, continuation);
    }
}
