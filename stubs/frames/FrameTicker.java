// Stand-in for a Choreographer frame callback of the minified build: hands each frame to the holder's listener.
package frames;

import android.view.Choreographer;

public final class FrameTicker implements Choreographer.FrameCallback {
    public final Object holder;

    public FrameTicker(Object holder) {
        this.holder = holder;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
    }
}
