// Stand-in for lifecycle's Transformations.distinctUntilChanged lambda under its minified name (kind 2).
package app.landing.compose;

import androidx.lifecycle.i0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.support.r_2;

public final class p_2 implements Function1<Object, Unit> {
    private final int kind;
    private final i0_2 result;
    private final r_2 firstTime;

    public p_2(int kind, i0_2 result, r_2 firstTime) {
        this.kind = kind;
        this.result = result;
        this.firstTime = firstTime;
    }

    @Override
    public Unit invoke(Object value) {
        Object previous = result.getValue();
        if (firstTime.a || (previous == null && value != null) || (previous != null && !previous.equals(value))) {
            firstTime.a = false;
            result.k(value);
        }
        return Unit.INSTANCE;
    }
}
