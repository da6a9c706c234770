// Stand-in for a Compose-internal collector under its minified name (f6.i): takes each value and does nothing with it.
package f6;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class i implements FlowCollector<Object> {
    public final int kind;
    public final Object target;
    public final Object scope;

    public i(int kind, Object target, Object scope) {
        this.kind = kind;
        this.target = target;
        this.scope = scope;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> completion) {
        return Unit.INSTANCE;
    }
}
