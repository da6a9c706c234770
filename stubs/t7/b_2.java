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

    /** The identify, identify-intercept and event storages (i, j_2) and the storage holder (k). */
    public Object i;
    public Object j_2;
    public Object k;
    public Object storage;

    public b_2(c_2 configuration) {
        super(configuration);
        a_3.b = configuration.context;
        a_3.e = configuration.apiKey;
    }

    /** Hands the storage to the client: recorded. */
    public static void b(b_2 amplitude, Object storage) {
        amplitude.storage = storage;
    }

    /** The logger provider (u gives the client's logger: none here). */
    public static final class LoggerProvider {
        public Object u(Object amplitude) {
            return null;
        }
    }

    public static final class Build {
        public Object D(Continuation<?> completion) {
            return Unit.INSTANCE;
        }
    }

    public static final class Flags {
        public boolean k;
        /** Context b, instance name e, logger provider g, API key a, storage provider q. */
        public android.content.Context b;
        public String e;
        public final LoggerProvider g = new LoggerProvider();
        public Object a;
        public Object q;
    }

    public static final class Timelines {
        public final Map<Object, Object> b = new LinkedHashMap<>();
    }
}
