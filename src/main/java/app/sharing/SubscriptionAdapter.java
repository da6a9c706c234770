/*
 * Shifts each page by -2 × margin × position pixels. Example: with a margin of 10, the page at
 * position 1 moves 20 left and the page at -1 moves 20 right, while the current page at 0 stays
 * put.
 */
package app.sharing;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * The stats slides' page transformer: neighbouring pages are pulled in by twice the slide margin,
 * so they show at the pager's sides.
 */
public final class SubscriptionAdapter implements ViewPager2.PageTransformer {
    private final int margin;
    private final ViewPager2 pager;

    public SubscriptionAdapter(int margin, ViewPager2 pager) {
        this.margin = margin;
        this.pager = pager;
    }

    @Override
    public void transformPage(View page, float position) {
        page.setTranslationX(-2 * margin * position);
    }
}
