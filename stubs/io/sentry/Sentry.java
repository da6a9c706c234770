// Stand-in for the Sentry SDK (not served): keeps the captured errors, sends nothing.
package io.sentry;

import java.util.ArrayList;
import java.util.List;

public class Sentry {
    public static final List<Throwable> captured = new ArrayList<>();
    public static String dsn;

    public static void init(String dsn, Object factory) { Sentry.dsn = dsn; }
    /**
     * Here capture only adds the error to captured, while Sentry's client sends it on as an event.
     */
    public static void capture(Throwable t) { captured.add(t); }
}
