// Stand-in for Compose ui's VelocityTracker1D internals (samples and index are private there); it computes no velocity.
package app.velocity;

public final class AxisVelocityTracker {
    public final Object[] samples = new Object[20];
    public int index;

    /**
     * Always 0 here, unlike Compose's VelocityTracker1D, which fits its stored samples.
     */
    public float calculateVelocity(float maximumVelocity) {
        return 0.0F;
    }
}
