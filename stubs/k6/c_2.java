// Facade: WorkManager's CancelWorkRunnable under its minified name; kind 1 is CancelWorkRunnable.forAll (cancel all work), handed on.
package k6;

import androidx.work.impl.utils.CancelWorkRunnable;

public final class c_2 implements Runnable {
    public final b6.s_2 a;
    public final int b;

    public c_2(b6.s_2 workManager, int kind) {
        this.a = workManager;
        this.b = kind;
    }

    @Override
    public void run() {
        // Any kind but 1 cancels nothing in this stub.
        if (b == 1) {
            CancelWorkRunnable.forAll(a.a).run();
        }
    }
}
