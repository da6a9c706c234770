/*
 * Hides or shows the host toolbar and the fragment's tab bar depending on the direction of the
 * last scroll. onScrolled stores each vertical delta in the fragment's pendingCount, overwriting
 * the previous one. When scrolling settles, onScrollStateChanged reads that value: a last delta of
 * zero or less shows the bars, while a positive one hides them and resets the counter.
 */
package app.cleaning.ui;

import androidx.appcompat.widget.o3_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import kotlin.support.Intrinsics;

import databinding.MultiLayoutBinding;

public final class ScrollListener extends RecyclerView.OnScrollListener {
    public final CleaningListFragment owner;
    public final MultiLayoutBinding toolbarHolder;

    public ScrollListener(final CleaningListFragment owner, final MultiLayoutBinding toolbarHolder) {
        this.owner = owner;
        this.toolbarHolder = toolbarHolder;
    }

    @Override
    public final void onScrollStateChanged(final RecyclerView recyclerView, final int n) {
        // State 0 is SCROLL_STATE_IDLE, so dragging and settling states are ignored.
        if (n == 0) {
            final CleaningListFragment cleaningListFragment = (CleaningListFragment) this.owner;
            if (cleaningListFragment.pendingCount <= 0) {
                final MultiLayoutBinding multiLayoutBinding = this.toolbarHolder;
                final androidx.appcompat.widget.Toolbar semPoliciesView = (multiLayoutBinding != null) ? ((androidx.appcompat.widget.Toolbar)multiLayoutBinding.seventh) : null;
                if (semPoliciesView != null) {
                    semPoliciesView.setVisibility(0);
                }
                final o3_2 binding = cleaningListFragment.binding;
                // The tab bar comes back only when the "KEY_IS_SPAM_ENABLED" preference is true.
                // It defaults to false, so the tab bar stays GONE (8) when the flag was never
                // written.
                Intrinsics.checkNotNull(binding);
                ((TabLayout)binding.z).setVisibility(cleaningListFragment.getPreferencesManager().getSharedPreferences().getBoolean("KEY_IS_SPAM_ENABLED", false) ? 0 : 8);
            }
            else {
                // The reset stops the stored delta from deciding a later idle event; for example,
                // a last delta of 12 hides the bars and leaves 0 behind.
                cleaningListFragment.pendingCount = 0;
                final MultiLayoutBinding multiLayoutBinding2 = this.toolbarHolder;
                final androidx.appcompat.widget.Toolbar semPoliciesView2 = (multiLayoutBinding2 != null) ? ((androidx.appcompat.widget.Toolbar)multiLayoutBinding2.seventh) : null;
                if (semPoliciesView2 != null) {
                    semPoliciesView2.setVisibility(8);
                }
                final o3_2 binding2 = cleaningListFragment.binding;
                Intrinsics.checkNotNull(binding2);
                ((TabLayout)binding2.z).setVisibility(8);
            }
        }
    }

    @Override
    public final void onScrolled(final RecyclerView recyclerView, final int n, final int pendingCount) {
        ((CleaningListFragment)this.owner).pendingCount = pendingCount;
    }
}
