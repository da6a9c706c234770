// Stand-in for a Compose-internal pointer job under its minified name (i0.e0_2): keeps what it was given, does nothing.
package i0;

import kotlin.jvm.functions.Function2;

public final class e0_2 implements Function2<Object, Object, Object> {
    public final Object receiver;
    public final y0_2 holder;
    public final int kind;

    public e0_2(Object receiver, y0_2 holder, kotlin.coroutines.Continuation continuation, int kind) {
        this.receiver = receiver;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
