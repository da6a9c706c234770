// Stand-in for Compose ui's text-input session owner under its minified name: b is its input (state a, request slot b).
package c2;

import java.util.concurrent.atomic.AtomicReference;

public class x0_2 {
    public final Input b = new Input();

    public static final class Input {
        public final State a = new State();
        public final AtomicReference<Object> b = new AtomicReference<>();
    }

    public static final class State {
        public int starts;

        /** Starts input: counted. */
        public void a() {
            starts++;
        }
    }
}
