// Stand-in for a Compose internal under its minified name: the channel (G) whose receiver (c) a body waits on (b).
package app.coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class u_2 {
    public final Channel G = new Channel();

    public static class Channel {
        public Receiver c() {
            return new Receiver();
        }
    }

    public static class Receiver {
        public Object b(Object collector, Continuation<?> completion) {
            return Unit.INSTANCE;
        }
    }
}
