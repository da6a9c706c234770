/*
 * Shared drag state of the top card, from which swipe direction and a 0-to-1 progress are derived.
 */
package app.cardstack2;

import swipe.SwipeDirection;

public final class SwipeState {
    public int state;
    public int dx;
    public int dy;
    public float swipeRate;
    public int width;
    public int height;
    public int topPosition;
    public int nextPosition;

    /**
     * The larger offset wins; ties, including (0, 0), fall to the vertical axis and give Bottom.
     */
    public final SwipeDirection getSwipeDirection() {
        SwipeDirection swipeDirection;
        if (Math.abs(this.dy) < Math.abs(this.dx)) {
            swipeDirection = (float) this.dx < 0.0f ? SwipeDirection.Left : SwipeDirection.Right;
        } else {
            swipeDirection = (float) this.dy < 0.0f ? SwipeDirection.Top : SwipeDirection.Bottom;
        }
        return swipeDirection;
    }

    /**
     * Offset along the dominant axis over half that axis's size, capped at 1, with ties using
     * width: dx 150 on width 600 gives 0.5.
     */
    public final float getSwipeProgress() {
        int absDx = Math.abs(this.dx);
        int absDy = Math.abs(this.dy);
        float distance;
        int size;
        if (absDx < absDy) {
            distance = absDy;
            size = this.height;
        } else {
            distance = absDx;
            size = this.width;
        }
        return Math.min(distance / ((float) size / 2.0f), 1.0f);
    }
}
