// Stand-in for a minified close handler (Kotlin Function0): kind 14 removes a constraint listener from its
// controller's tracker and stops the tracker once no listener is left.
package b2;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class f0_2 implements Function0<Unit> {
    public final int kind;
    public final g6.c_2 controller;
    public final Object listener;

    public f0_2(int kind, g6.c_2 controller, Object listener) {
        this.kind = kind;
        this.controller = controller;
        this.listener = listener;
    }

    @Override
    public Unit invoke() {
        h6.e_2 tracker = controller.a;
        synchronized (tracker.d) {
            if (tracker.f instanceof Collection && ((Collection<?>) tracker.f).remove(listener)
                    && ((Collection<?>) tracker.f).isEmpty()) {
                tracker.h();
            }
        }
        return Unit.INSTANCE;
    }
}
