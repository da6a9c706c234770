// Stand-in for Google Analytics' logger under its minified name: warnings to the platform log.
package app.analytics2;

public class d0_2 {
    public void D(String message, Object value) {
        android.util.Log.w("GAv4", message + ": " + value);
    }
}
