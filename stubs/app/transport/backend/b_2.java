// Stand-in for the data transport library's backend creation context under its minified name (not served here).
package app.transport.backend;

import android.content.Context;

import ca.a_2;

public final class b_2 {
    public final Context applicationContext;
    public final a_2 wallClock;
    public final a_2 monotonicClock;
    public final String backendName;

    public b_2(Context applicationContext, a_2 wallClock, a_2 monotonicClock, String backendName) {
        this.applicationContext = applicationContext;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.backendName = backendName;
    }
}
