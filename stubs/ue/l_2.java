// Stand-in for Firebase sessions' event sender under its minified name (not served): sends nothing.
package ue;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class l_2 {
    public static Object a(l_2 sender, p_2 event, Continuation<?> completion) {
        return Unit.INSTANCE;
    }
}
