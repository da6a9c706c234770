// Stand-in for Compose ui's VelocityTrackerKt.addPointerInputChange over the VelocityTracker stand-in; it records nothing.
package app.input;

import app.analytics2.VelocityTracker;
import app.pointer.PointerInputChange;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static void trackPointer(VelocityTracker tracker, PointerInputChange change) {
    }
}
