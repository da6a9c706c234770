// Stand-in for the support library's IResultReceiver proxy (the code's minified form): holds the remote binder.
package receiver;

import android.os.IBinder;

public final class ResultListenerProxy implements ResultListener {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
