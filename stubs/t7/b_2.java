// Stand-in for the Amplitude SDK's client under its minified name (not served here).
package t7;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class b_2 extends com.amplitude.android.Amplitude {
    /** The client's build: D waits until it is done (here it is done at once). */
    public final Build n = new Build();
    /** The client's configuration flags: k tells whether offline events are flushed once built. */
    public final Flags a_3 = new Flags();
    /** The plugin timelines (b), by plugin type. */
    public final Timelines h = new Timelines();

    public b_2(c_2 configuration) {
        super(configuration);
    }

    public static final class Build {
        public Object D(Continuation<?> completion) {
            return Unit.INSTANCE;
        }
    }

    public static final class Flags {
        public boolean k;
    }

    public static final class Timelines {
        public final Map<Object, Object> b = new LinkedHashMap<>();
    }
}
