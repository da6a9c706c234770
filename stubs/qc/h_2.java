// Stand-in for Material's transient bottom bar under its minified name: its main-thread handler.
package qc;

import android.os.Handler;
import android.os.Looper;

public final class h_2 {
    /**
     * This handler has no message callback, unlike Material's bar handler, so show and dismiss
     * messages sent to it go unhandled.
     */
    public static final Handler y = new Handler(Looper.getMainLooper());

    private h_2() {
    }
}
