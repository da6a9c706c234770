// Stand-in for a Compose-internal frame callback under its minified name: returns Unit for each frame time.
package a1;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class q_2 implements Function1<Long, Object> {
    public final Object target;
    public final int kind;

    public q_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Long frameTimeNanos) {
        return Unit.INSTANCE;
    }
}
