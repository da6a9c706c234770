/*
 * Shares one Handler bound to the main looper, created at class load, for posting work to the UI
 * thread.
 */
package app.callbacks2;

import android.os.Handler;
import android.os.Looper;

public abstract class UiHandler {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
}
