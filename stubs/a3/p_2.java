// Stand-in for a minified completion handler (Kotlin Function1) of the merged channel actor.
package a3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class p_2 implements Function1<Object, Unit> {
    public final int kind;
    public final Object callback;
    public final Object owner;

    public p_2(int kind, Object callback, Object owner) {
        this.kind = kind;
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public Unit invoke(Object cause) {
        if (callback instanceof Function1) {
            ((Function1) callback).invoke(cause);
        }
        return Unit.INSTANCE;
    }
}
