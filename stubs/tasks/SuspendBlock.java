// Stand-in for a Compose-internal coroutine body under the name the app code gives it (kind 11 over k0.i): returns Unit.
package tasks;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SuspendBlock implements Function2<Object, Object, Object> {
    public final Object target;
    public final int kind;

    public SuspendBlock(Object target, Continuation<?> completion, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
