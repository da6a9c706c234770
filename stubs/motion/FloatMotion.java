// Stand-in for Compose's FloatAnimationSpec (the code's minified form): one channel's motion.
package motion;

public interface FloatMotion {
    long durationNanos(float initial, float target, float initialVelocity);

    float endVelocity(float initial, float target, float initialVelocity);

    float valueAtNanos(long playTimeNanos, float initial, float target, float initialVelocity);

    float velocityAtNanos(long playTimeNanos, float initial, float target, float initialVelocity);
}
