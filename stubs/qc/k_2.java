// Stand-in for Material's snackbar record under its minified name: callback, duration, paused flag.
package qc;

import java.lang.ref.WeakReference;

public final class k_2 {
    public final WeakReference a;
    public int b;
    public boolean c;

    public k_2(int duration, e_2 callback) {
        this.a = new WeakReference(callback);
        this.b = duration;
    }
}
