// Stand-in: Crashlytics' internal logger (not served here): writes to android.util.Log.
package md;

import android.util.Log;

public final class CrashLogger {
    public static final CrashLogger instance = new CrashLogger();

    public void debug(String message) {
        Log.d("FirebaseCrashlytics", message);
    }

    public void warning(Throwable error, String message) {
        Log.w("FirebaseCrashlytics", message, error);
    }
}
