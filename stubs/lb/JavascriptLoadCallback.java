// Stand-in for a GMS measurement log channel under the code's name (not served here): writes to the platform log.
package lb;

public class JavascriptLoadCallback {
    public void log(String message) {
        android.util.Log.d("FA", message);
    }

    public void logWithArg(String message, Object arg) {
        android.util.Log.d("FA", message + " " + arg);
    }

    public void logWithTwoArgs(Object first, Object second, String message) {
        android.util.Log.d("FA", message + " " + first + " " + second);
    }

    public void logWithThreeArgs(String message, Object first, Object second, Object third) {
        android.util.Log.d("FA", message + " " + first + " " + second + " " + third);
    }
}
