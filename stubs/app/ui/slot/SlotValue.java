// Stand-in for Compose ui's ViewConfiguration as the minified code reads it: the maximum fling velocity.
package app.ui.slot;

public final class SlotValue {
    private final float maximumVelocity;

    public SlotValue(float maximumVelocity) {
        this.maximumVelocity = maximumVelocity;
    }

    public float getMaximumVelocity() {
        return maximumVelocity;
    }
}
