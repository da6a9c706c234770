// Stand-in for Compose's VectorizedFiniteAnimationSpec (the code's minified form).
package motion;

public interface Measurer {
    long durationNanos(MotionVector initial, MotionVector target, MotionVector initialVelocity);

    MotionVector endVelocity(MotionVector initial, MotionVector target, MotionVector initialVelocity);

    MotionVector valueAtNanos(long playTimeNanos, MotionVector initial, MotionVector target, MotionVector initialVelocity);

    MotionVector velocityAtNanos(long playTimeNanos, MotionVector initial, MotionVector target, MotionVector initialVelocity);
}
