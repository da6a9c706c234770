/*
 * Supplies a fixed AnimationSpec: delay 400, duration 300 (milliseconds by the getter names), text
 * size 16 and start delay 0, each returned as a constant.
 */
package app.dispatch2;

import app.ui.slot.AnimationSpec;

/**
 * Animation timings.
 */
public final class AnimationTimings implements AnimationSpec {
    @Override // app.ui.slot.AnimationSpec
    public long getDelayMillis() {
        return 400L;
    }

    @Override  // app.ui.slot.AnimationSpec
    public long getDurationMillis() {
        return 300L;
    }

    @Override  // app.ui.slot.AnimationSpec
    public float getTextSize() {
        return 16f;
    }

    @Override // app.ui.slot.AnimationSpec
    public long getStartDelay() {
        return 0L;
    }
}
