// Stand-in for Tag Manager's log helper (not served here): warnings go to the Android log.
package app.analytics2;

public final class Operations {
    private Operations() {
    }

    public static void warn(String message, Object value) {
        android.util.Log.w("GoogleTagManager", message + " " + value);
    }
}
