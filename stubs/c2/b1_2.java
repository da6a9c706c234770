// Stand-in for a Compose frame callback under its minified name (c2.b1_2).
package c2;

import android.view.Choreographer;

public class b1_2 implements Choreographer.FrameCallback {
    @Override
    public void doFrame(long frameTimeNanos) {
    }
}
