// Stand-in for Compose runtime's main-thread id (internal to compose-runtime).
package runtime;

import android.os.Looper;

public final class MainThread {
    public static final long id = Looper.getMainLooper() != null ? Looper.getMainLooper().getThread().getId() : -1L;

    private MainThread() {
    }
}
