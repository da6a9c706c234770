// Stand-in for CardStackView's CardStackSetting (not served here): the settings the card screens write.
package com.yuyakaido.android.cardstackview;

import java.util.List;

import app.callbacks.SwipeAnimationSetting;

public final class CardStackSetting {
    public int visibleCount = 3;
    public float swipeThreshold = 0.3f;
    public List allowedDirections;
    public SwipeAnimationSetting swipeAnimation;
}
