// Facade: the code's minified name for kotlinx.coroutines.flow.FlowCollector; an implementation overrides emit or invoke.
package app.subscriptions;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface SubscriptionCollector extends FlowCollector<Object> {
    @Override
    default Object emit(Object value, Continuation continuation) {
        return invoke(value, continuation);
    }

    default Object invoke(Object value, Continuation continuation) {
        return emit(value, continuation);
    }
}
