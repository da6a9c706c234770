// Stand-in for CardStackView's SwipeAnimationSetting (the library is not served here): direction, duration, interpolator of a swipe.
package app.callbacks;

import android.view.animation.Interpolator;

import swipe.SwipeDirection;

public final class SwipeAnimationSetting {
    public final SwipeDirection direction;
    public final int duration;
    public final Interpolator interpolator;
    /** The pointer-interop dispatch mode the touch lambda writes (2 dispatching, 3 not). */
    public int mode;

    public SwipeAnimationSetting(SwipeDirection direction, int duration, Interpolator interpolator, int defaults) {
        this.direction = direction;
        this.duration = duration;
        this.interpolator = interpolator;
    }
}
