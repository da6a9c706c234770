/*
 * Holds a target, either a ViewPager2 or a SideSheetBehavior, together with an int chosen through
 * the constructor. When d is called, it moves the pager to that page or sets the sheet to that
 * state, and returns true either way.
 */
package app.sharing;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;
import androidx.viewpager2.widget.k_2;

import com.google.android.material.sidesheet.SideSheetBehavior;

import z3.t_2;

public final class SideSheetLongClickListener implements k_2, t_2 {
    public final int $state;
    public final Object this$0;

    public SideSheetLongClickListener(int state, ViewPager2 viewPager2) {
        this.$state = state;
        this.this$0 = viewPager2;
    }

    public SideSheetLongClickListener(SideSheetBehavior sideSheetBehavior, int state) {
        this.this$0 = sideSheetBehavior;
        this.$state = state;
    }

    @Override
    public boolean d(View view) {
        // An instanceof check picks the branch; any other target type would fail the
        // SideSheetBehavior cast.
        if (this.this$0 instanceof ViewPager2) {
            ((ViewPager2) this.this$0).setCurrentItem(this.$state);
            return true;
        }
        ((SideSheetBehavior) this.this$0).setState(this.$state);
        return true;
    }
}
