// Stand-in for a GMS measurement log channel under its minified name: writes to the platform log.
package lb;

public class d0_2 {
    public void c(String message, Object value) {
        android.util.Log.w("FA", message + " " + value);
    }
}
