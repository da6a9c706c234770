// Stand-in for Tag Manager's logger under its minified name: warnings to the platform log.
package app.analytics2;

public final class t1_2 {
    public static void j(String message) {
        android.util.Log.w("GoogleTagManager", message);
    }
}
