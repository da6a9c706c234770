// Stand-in for a Compose-internal function under its minified name (ad.a_2.D): returns Unit.
package ad;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class a_2 {
    public static Object D(Object node, Object value, Continuation<?> completion) {
        return Unit.INSTANCE;
    }
}
