/*
 * Both constructors call postInitViewPager after ViewPager's own setup, so the replacement takes
 * the place of the scroller the pager already built. If the reflection fails, the pager keeps its
 * own scroller, and setScrollDurationFactor does nothing because scroller stays null.
 */
package io.solvevia.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * A ViewPager whose page-change animation lasts scrollDurationFactor times its normal duration.
 */
public class ViewPagerCustomDuration extends ViewPager {

    private ScrollerCustomDuration scroller;

    public ViewPagerCustomDuration(Context context) {
        super(context);
        postInitViewPager();
    }

    public ViewPagerCustomDuration(Context context, AttributeSet attrs) {
        super(context, attrs);
        postInitViewPager();
    }

    /**
     * Swaps ViewPager's private scroller for one that stretches the duration.
     */
    private void postInitViewPager() {
        try {
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
            interpolatorField.setAccessible(true);
            // The interpolator is ViewPager's own static one, read with null as the target, so the
            // easing curve stays the same and only the timing changes.
            scroller = new ScrollerCustomDuration(getContext(), (Interpolator) interpolatorField.get(null));
            scrollerField.set(this, scroller);
        } catch (Exception e) {
            scroller = null;
        }
    }

    public void setScrollDurationFactor(double scrollFactor) {
        if (scroller != null) {
            scroller.scrollFactor = scrollFactor;
        }
    }

    private static final class ScrollerCustomDuration extends Scroller {
        /**
         * The factor is read at each startScroll, so a new value applies to the next page change,
         * not to one already running.
         */
        double scrollFactor = 1;

        ScrollerCustomDuration(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // A 600 ms scroll with factor 2.5 becomes 1500 ms. The cast truncates, so 333 ms at
            // 0.5 gives 166.
            super.startScroll(startX, startY, dx, dy, (int) (duration * scrollFactor));
        }
    }
}
