// Stand-in for an Amplitude-SDK coroutine body under its minified name (not served): kind 7 flushes a plugin; returns Unit.
package a6;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class h_2 implements Function2<Object, Object, Object> {
    public final Object target;
    public final int kind;

    public h_2(Object target, Continuation<?> completion, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
