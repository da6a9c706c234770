// Stand-in for a Compose internal under its minified name: the frame callback (L) and the signal it waits on (Q).
package app.coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class o0 {
    public Object L;
    public Signal Q;

    public static class Signal {
        public Object t(Continuation<?> completion) {
            return Unit.INSTANCE;
        }
    }
}
