// Stand-in for Compose's Android UI dispatcher statics under their minified name (q0.y_2): b is the main thread's Choreographer.
package q0;

import android.os.Looper;
import android.view.Choreographer;

public final class y_2 {
    public static Choreographer b = Looper.myLooper() == Looper.getMainLooper() && Looper.myLooper() != null ? Choreographer.getInstance() : null;

    private y_2() {
    }
}
