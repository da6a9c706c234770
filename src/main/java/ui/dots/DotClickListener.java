/*
 * Moves the indicator's ViewPager2 to the page matching a clicked dot, using the indicator and the
 * dot's index captured at construction.
 */
package ui.dots;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import app.core2.TaggedHolder;

import ym.j;

public final class DotClickListener implements View.OnClickListener {
    public final DotsIndicator indicator;
    public final int position;

    public DotClickListener(DotsIndicator dotsIndicator, int i) {
        this.indicator = dotsIndicator;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = DotsIndicator.G;
        DotsIndicator dotsIndicator = this.indicator;
        j.e("this$0", dotsIndicator);
        // Clicks do nothing while the indicator reports its dots as not clickable.
        if (dotsIndicator.getDotsClickable()) {
            DotsPager pager = dotsIndicator.getPager();
            // With no pager the count is 0, so the check below rejects every position.
            int pageCount = pager != null ? ((TaggedHolder) pager).getPageCount() : 0;
            int i2 = this.position;
            // Positions at or past the page count are ignored, e.g. dot 4 with 3 pages leaves the
            // pager where it is.
            if (i2 < pageCount) {
                DotsPager pager2 = dotsIndicator.getPager();
                j.b(pager2);
                ((ViewPager2) ((TaggedHolder) pager2).second).c(i2);
            }
        }
    }
}
