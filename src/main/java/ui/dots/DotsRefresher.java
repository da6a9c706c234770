/*
 * Runs deferred work on a dots indicator, with the constructor's selector choosing the branch.
 * Selectors 0, 2 and any value above 2 only call the indicator's d(). Selector 1 brings the number
 * of dot views in line with the pager's page count, resets every dot's width, and swaps in a new
 * page callback on the ViewPager2. Being a Runnable, it can be posted to run later, and branch 1
 * needs the indicator's pager to be set before it runs.
 */
package ui.dots;

import app.util.CommonUtils;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewpager2.widget.b_2;

import com.google.android.material.datepicker.s_2;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import app.core2.TaggedHolder;

import ui.dots.d_2;

import java.util.ArrayList;
import java.util.Iterator;

import ym.j;

public final class DotsRefresher implements Runnable {
    public final int selector;
    public final d_2 target;

    public DotsRefresher(d_2 baseDotsIndicator, int i) {
        this.selector = i;
        this.target = baseDotsIndicator;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.selector) {
            case 0:
                d_2 baseDotsIndicator = this.target;
                j.e("this$0", baseDotsIndicator);
                baseDotsIndicator.d();
                return;
            case 1:
                d_2 baseDotsIndicator2 = this.target;
                // This is the same list object that the removal loop edits through the
                // DotsIndicator cast, so size checks on it see each removal.
                ArrayList<ImageView> arrayList = baseDotsIndicator2.a;
                int size = arrayList.size();
                DotsPager dotsPager = baseDotsIndicator2.z;
                j.b(dotsPager);
                // Too few dots: the shortfall goes to a(), e.g. 2 dots and 5 pages passes 3.
                if (size < ((TaggedHolder) dotsPager).getPageCount()) {
                    DotsPager dotsPager2 = baseDotsIndicator2.z;
                    j.b(dotsPager2);
                    baseDotsIndicator2.a(((TaggedHolder) dotsPager2).getPageCount() - arrayList.size());
                } else {
                    int size2 = arrayList.size();
                    DotsPager dotsPager3 = baseDotsIndicator2.z;
                    j.b(dotsPager3);
                    // Too many dots: the surplus is dropped from the end, e.g. 6 dots and 4 pages
                    // removes the last two.
                    if (size2 > ((TaggedHolder) dotsPager3).getPageCount()) {
                        int size3 = arrayList.size();
                        DotsPager dotsPager4 = baseDotsIndicator2.z;
                        j.b(dotsPager4);
                        int pageCount = size3 - ((TaggedHolder) dotsPager4).getPageCount();
                        // Each pass removes the last child view and the last list entry together,
                        // so the layout and the list stay the same length.
                        for (int i = 0; i < pageCount; i++) {
                            DotsIndicator dotsIndicator = (DotsIndicator) baseDotsIndicator2;
                            ViewGroup viewGroup = dotsIndicator.A;
                            // If the layout field was never set, the branch throws here instead of
                            // removing anything.
                            if (viewGroup == null) {
                                j.k("linearLayout");
                                throw null;
                            }
                            viewGroup.removeViewAt(viewGroup.getChildCount() - 1);
                            ArrayList<ImageView> arrayList2 = dotsIndicator.a;
                            arrayList2.remove(arrayList2.size() - 1);
                        }
                    }
                }
                baseDotsIndicator2.e();
                // Every dot that remains, including any that were just added, gets the same width;
                // the int cast truncates, e.g. 12.7 becomes 12.
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    CommonUtils.setViewWidth((ImageView) it.next(), (int) baseDotsIndicator2.d);
                }
                DotsPager dotsPager5 = baseDotsIndicator2.z;
                j.b(dotsPager5);
                ViewPager2 viewPager22 = (ViewPager2) ((TaggedHolder) dotsPager5).second;
                j.e("<this>", viewPager22);
                RecyclerView.Adapter adapter = viewPager22.getAdapter();
                boolean z = false;
                // The callback is only replaced when an adapter exists and has at least one item;
                // otherwise the branch returns without touching callbacks.
                if ((adapter != null ? adapter.getItemCount() : 0) > 0) {
                    z = true;
                }
                if (z) {
                    DotsPager dotsPager6 = baseDotsIndicator2.z;
                    j.b(dotsPager6);
                    TaggedHolder taggedHolder = (TaggedHolder) dotsPager6;
                    Object obj = taggedHolder.first;
                    // The previously stored callback is removed from the pager's list first, so
                    // repeated runs leave only one registered instead of stacking them.
                    if (obj != null) {
                        ((ArrayList) ((ViewPager2) taggedHolder.second).c.b).remove((b_2) obj);
                    }
                    s_2 s_2Var = new s_2((DotsIndicator) baseDotsIndicator2);
                    DotsPager dotsPager7 = baseDotsIndicator2.z;
                    j.b(dotsPager7);
                    TaggedHolder taggedHolder2 = (TaggedHolder) dotsPager7;
                    b_2 bVar = new b_2(2, s_2Var);
                    // The new callback is saved in first before being registered, which lets the
                    // next run find and remove it.
                    taggedHolder2.first = bVar;
                    ((ViewPager2) taggedHolder2.second).a(bVar);
                    DotsPager dotsPager8 = baseDotsIndicator2.z;
                    j.b(dotsPager8);
                    // The current item with a 0.0 offset is passed to the new callback object
                    // straight away, instead of waiting for the pager to report a page.
                    s_2Var.f(((ViewPager2) ((TaggedHolder) dotsPager8).second).getCurrentItem(), 0.0f);
                    return;
                }
                return;
            case 2:
                d_2 baseDotsIndicator3 = this.target;
                j.e("this$0", baseDotsIndicator3);
                baseDotsIndicator3.d();
                return;
            default:
                d_2 baseDotsIndicator4 = this.target;
                j.e("$baseDotsIndicator", baseDotsIndicator4);
                baseDotsIndicator4.d();
                return;
        }
    }
}
