// Stand-in for Compose foundation's ScrollingLogic internals (the minified code's "FlingBehavior"); dispatchScroll does nothing.
package app.pointer2;

import androidx.compose.foundation.gestures.Orientation;

import app.coroutines.CoroutineRunner;

public final class FlingBehavior {
    public Orientation orientation;
    public int source;
    public int priority;
    public CoroutineRunner runner;
    public Scrollable scrollable;
    public Object dispatcher;

    public interface Scrollable {
        boolean canScrollForward();

        boolean canScrollBackward();
    }

    public static void dispatchScroll(FlingBehavior behavior, Object dispatcher, long delta, int source) {
    }
}
