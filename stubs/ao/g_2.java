// Stand-in for OkHttp's RealCall.AsyncCall under its minified name: its call, callback and per-host counter.
package ao;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public final class g_2 implements Runnable {
    public final Callback a;
    public final AtomicInteger b = new AtomicInteger(0);
    public final j c;

    public g_2(j call, Callback callback) {
        this.c = call;
        this.a = callback;
    }

    /**
     * Unlike OkHttp's AsyncCall, run sends no request and never calls the callback.
     */
    @Override
    public void run() {
    }

    /** The caller's callback: j reports a failure. */
    public interface Callback {
        void j(j call, IOException error);
    }
}
