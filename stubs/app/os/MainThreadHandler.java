// Stand-in for a GMS main-thread handler (not served here): a Handler with a callback.
package app.os;

public class MainThreadHandler extends android.os.Handler {
    public MainThreadHandler(android.os.Looper looper, android.os.Handler.Callback callback) {
        super(looper, callback);
    }
}
