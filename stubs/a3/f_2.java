// Stand-in for a minified frame callback of Compose ui's popup (c: the per-frame no-op handed to withFrameNanos).
package a3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class f_2 {
    public static final Function1<Long, Unit> c = frameTime -> Unit.INSTANCE;

    private f_2() {
    }
}
