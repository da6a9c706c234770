/*
 * Plain mutable settings for a card stack; SwipeScroller and SwipeTouchCallback read its
 * animations, allowed directions and swipe threshold.
 */
package app.cardstack2;

import app.callbacks.SwipeAnimationSetting;
import app.core2.SyncHolder;

import android.view.animation.LinearInterpolator;

import java.util.List;

public final class CardStackSettings {
    public int visibleCount;
    public float translationX;
    public float translationY;
    public int swipeAnimationDuration;
    public SyncHolder rewindAnimation;
    public SwipeAnimationSetting swipeAnimation;
    public LinearInterpolator linearInterpolator;
    public int maxStackSize;
    public List allowedDirections;
    public boolean canRewind;
    public boolean autoSwipe;
    /**
     * Fraction of card width or height past which a release below fast speed still swipes the
     * card.
     */
    public float swipeThreshold;
}
