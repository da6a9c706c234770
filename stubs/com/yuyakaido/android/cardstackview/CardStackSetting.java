// Stand-in for CardStackView's CardStackSetting (not served here): the settings the card screens write.
package com.yuyakaido.android.cardstackview;

import java.util.List;

import app.callbacks.SwipeAnimationSetting;

public final class CardStackSetting {
    /** StackFrom and SwipeableMethod, as their ordinal + 1 (2 = Top; 3 = Manual). */
    public int stackFrom = 1;
    public int swipeableMethod = 1;
    public int visibleCount = 3;
    public float swipeThreshold = 0.3f;
    /**
     * Null until set, unlike the library's horizontal default.
     */
    public List allowedDirections;
    public SwipeAnimationSetting swipeAnimation;
}
