/*
 * Packs several unrelated helpers into one class, where kind and the type of data decide which
 * methods apply. With a long[] in data and size as the used length, it is a growable set of ids
 * served by addId, containsId and removeIdAt. With a LinkedHashMap in data, it is a weak bitmap
 * cache: putBitmap adds entries and every eleventh put calls trimCache, which resets size and
 * drops cleared entries. As an ActionMode.Callback, kind 0 drives selection mode for
 * CleaningListFragment and other kinds drive it for DiscoveryModeActivity, with each create undone
 * by the matching destroy. Calling a method while data holds another type throws
 * ClassCastException.
 */
package app.cleaning.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.o3_2;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import android.view.View.OnLongClickListener;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.ActionMode.Callback;
import androidx.compose.animation.core.AnimationState;
import app.databinding.DiscoveryModeBinding;
import androidx.compose.runtime.SnapshotMutationPolicy;

import memcache.WeakCacheEntry;

import coil.memory.MemoryCache;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;

import io.solvevia.android.view.common.FabButtonsView;
import io.solvevia.android.view.home.HomeActivity;
import io.solvevia.android.view.landing.demo.DiscoveryModeActivity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.support.Intrinsics;

import collections.ListUtils;

/**
 * Shared holder whose behaviour depends on {@link #kind}: action mode callbacks,
 * a growable id list, a weak bitmap cache and an alert dialog builder.
 */
public final class SelectionHolder implements Callback, OnLongClickListener {
    /**
     * Its runtime type depends on the constructor and use: long[], LinkedHashMap,
     * AlertDialog.Builder, ArrayList, StringBuilder, BottomSheetBehavior, an action-mode owner, an
     * AnimationState, a policy array, or null for kind 9.
     */
    public Object data;
    /**
     * Means something different per use: the used length of the id array, the put counter for the
     * cache, the selection count shown as the action mode title, the bottom sheet state for
     * onLongClick, or the end reason code for kind 8 toString.
     */
    public int size;
    public final int kind;

    /**
     * For the id-set use, i must not exceed the length of the long[] in obj, because containsId
     * reads the first i slots.
     */
    public SelectionHolder(int i, int i2, Object obj) {
        this.kind = i2;
        this.data = obj;
        this.size = i;
    }

    public void addId(long id) {
        // Duplicates are ignored and leave size unchanged; the check is a linear scan.
        if (this.containsId(id)) {
            return;
        }
        final int size = this.size;
        long[] data = (long[]) this.data;
        if (size >= data.length) {
            // Doubling keeps appends cheap on average, and the size + 1 term covers a zero-length
            // array. For example, length 0 gives max(1, 0) = 1, and length 4 with size 4 gives 8.
            final int newSize = Math.max(size + 1, data.length * 2);
            final Object data2 = Arrays.copyOf(data, newSize);
            Intrinsics.checkNotNullExpressionValue("copyOf(this, newSize)", data2);
            this.data = data2;
        }
        ((long[]) this.data)[size] = id;
        ++this.size;
    }

    // Drops cache entries whose bitmaps have been garbage collected.
    public void trimCache() {
        // Resets the put counter that putBitmap uses to schedule the next trim.
        this.size = 0;
        for (final Iterator<ArrayList<WeakCacheEntry>> iterator = ((LinkedHashMap)this.data).values().iterator(); iterator.hasNext(); ) {
            final ArrayList<WeakCacheEntry> list = iterator.next();
            final int size = list.size();
            // A list with zero or one entry is removed when it is empty, holds a null entry, or
            // its bitmap has been collected.
            if (size <= 1) {
                final WeakCacheEntry weakCacheEntry = (WeakCacheEntry) ListUtils.firstOrNull(list);
                final Reference reference = weakCacheEntry != null ? weakCacheEntry.reference : null;
                if ((reference != null ? reference.get() : null) == null) {
                    iterator.remove();
                }
            }
            else {
                int i = 0;
                // j counts original positions and i counts removals, so j - i is the entry's
                // current index. For [A cleared, B, C cleared] it checks indexes 0, 0 and 1, and
                // leaves [B].
                for (int j = 0; j < size; ++j) {
                    if (((WeakCacheEntry)list.get(j - i)).reference.get() == null) {
                        list.remove(j - i);
                        ++i;
                    }
                }
                if (list.isEmpty()) {
                    // Removing through the values iterator keeps the map walk valid while keys are
                    // dropped.
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Stores the mode on the owner, titles it with the selection count held in size, and shows the
     * FAB row enabled. Returning true lets the action mode start.
     */
    @Override
    public boolean onCreateActionMode(final ActionMode mode, final Menu menu) {
        switch (this.kind) {
            default: {
                final DiscoveryModeActivity discoveryModeActivity = (DiscoveryModeActivity) this.data;
                discoveryModeActivity.actionMode = mode;
                discoveryModeActivity.updateSelectionTitle(this.size);
                final DiscoveryModeBinding discoveryBinding = discoveryModeActivity.binding;
                Intrinsics.checkNotNull(discoveryBinding);
                final FabButtonsView fabButtonsView = (FabButtonsView) discoveryBinding.fabButtons;
                fabButtonsView.setVisibility(0);
                fabButtonsView.setEnabled(true);
                fabButtonsView.setSelectAllView(false);
                return true;
            }
            case 0: {
                final CleaningListFragment cleaningListFragment = (CleaningListFragment) this.data;
                cleaningListFragment.actionMode = mode;
                cleaningListFragment.updateSelectionTitle(this.size);
                final o3_2 binding = cleaningListFragment.binding;
                Intrinsics.checkNotNull(binding);
                final FabButtonsView fabButtonsView2 = (FabButtonsView) binding.d;
                fabButtonsView2.setVisibility(0);
                fabButtonsView2.setEnabled(true);
                // Kind 0 sets the select-all view from hasPendingChanges, while the other kind
                // always passes false.
                fabButtonsView2.setSelectAllView(cleaningListFragment.hasPendingChanges);
                final o3_2 binding2 = cleaningListFragment.binding;
                Intrinsics.checkNotNull(binding2);
                ((MaterialButton) binding2.c).setVisibility(8);
                final FragmentActivity activity = cleaningListFragment.getActivity();
                androidx.appcompat.widget.Toolbar semPoliciesView;
                // The toolbar is reached only when the fragment sits in a HomeActivity; in any
                // other host this step is skipped.
                if (activity instanceof HomeActivity) {
                    semPoliciesView = (androidx.appcompat.widget.Toolbar) ((HomeActivity)activity).getBinding().seventh;
                }
                else {
                    semPoliciesView = null;
                }
                if (semPoliciesView != null) {
                    semPoliciesView.setVisibility(0);
                }
                // Swipe actions and pull-to-refresh stay off for as long as the mode lasts, and
                // onDestroyActionMode turns both back on.
                cleaningListFragment.setSwipeCallbackEnabled(false);
                final o3_2 binding3 = cleaningListFragment.binding;
                Intrinsics.checkNotNull(binding3);
                ((SwipeRefreshLayout) binding3.y).setEnabled(false);
                return true;
            }
        }
    }

    /**
     * size is passed to BottomSheetBehavior.setState, so it must hold a valid bottom sheet state.
     * Returning true consumes the long click.
     */
    @Override
    public boolean onLongClick(final View view) {
        ((BottomSheetBehavior)this.data).setState(this.size);
        return true;
    }

    /**
     * Returns false for every kind, so menu item clicks are not handled here.
     */
    @Override
    public boolean onActionItemClicked(final ActionMode mode, final MenuItem menuItem) {
        switch (this.kind) {
            default: {
                return false;
            }
            case 0: {
                return false;
            }
        }
    }

    @Override
    public boolean onPrepareActionMode(final ActionMode mode, final Menu menu) {
        switch (this.kind) {
            case 0: {
                return true;
            }
            default: {
                return true;
            }
        }
    }

    /**
     * Reverses onCreateActionMode: it clears the adapter's selection, hides the FAB row and drops
     * the owner's reference to the mode. An adapter that was never assigned throws
     * UninitializedPropertyAccessException rather than being skipped.
     */
    @Override
    public void onDestroyActionMode(final ActionMode mode) {
        switch (this.kind) {
            default: {
                final DiscoveryModeActivity discoveryModeActivity = (DiscoveryModeActivity) this.data;
                final SubscriptionAdapter listAdapter = discoveryModeActivity.listAdapter;
                if (listAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
                    throw null;
                }
                listAdapter.clearSelection();
                final DiscoveryModeBinding discoveryBinding = discoveryModeActivity.binding;
                Intrinsics.checkNotNull(discoveryBinding);
                final FabButtonsView fabButtonsView = (FabButtonsView) discoveryBinding.fabButtons;
                fabButtonsView.setVisibility(8);
                fabButtonsView.setSelectAllView(false);
                discoveryModeActivity.actionMode = null;
                return;
            }
            case 0: {
                final CleaningListFragment cleaningListFragment = (CleaningListFragment) this.data;
                final SubscriptionAdapter adapter = cleaningListFragment.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                adapter.clearSelection();
                final o3_2 binding = cleaningListFragment.binding;
                Intrinsics.checkNotNull(binding);
                final FabButtonsView fabButtonsView2 = (FabButtonsView) binding.d;
                fabButtonsView2.setVisibility(8);
                fabButtonsView2.setSelectAllView(cleaningListFragment.hasPendingChanges);
                cleaningListFragment.setSwipeCallbackEnabled(true);
                final o3_2 binding2 = cleaningListFragment.binding;
                Intrinsics.checkNotNull(binding2);
                final MaterialButton materialButton = (MaterialButton) binding2.c;
                int visibility;
                // The button returns only when hasPendingChanges is true and the adapter has
                // nothing selected: with 0 selected it is VISIBLE (0), and with 3 selected it is
                // GONE (8).
                if (cleaningListFragment.hasPendingChanges) {
                    final SubscriptionAdapter adapter2 = cleaningListFragment.adapter;
                    if (adapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    visibility = (adapter2.selected.size() != 0) ? 8 : 0;
                }
                else {
                    visibility = 8;
                }
                materialButton.setVisibility(visibility);
                final o3_2 binding3 = cleaningListFragment.binding;
                Intrinsics.checkNotNull(binding3);
                ((SwipeRefreshLayout) binding3.y).setEnabled(true);
                cleaningListFragment.actionMode = null;
            }
        }
    }

    public boolean containsId(final long n) {
        // Only the first size slots are read, so values left past size by removeIdAt's shift never
        // match.
        final int size = this.size;
        for (int i = 0; i < size; ++i) {
            if (((long[])this.data)[i] == n) {
                return true;
            }
        }
        return false;
    }

    /**
     * Used by kind 1: data holds appcompat's AlertDialog.Builder (its AlertParams and resolved
     * theme). The dialog is always cancelable, including by a touch outside, with no cancel or
     * dismiss listener; a custom title view takes the place of the title and icon.
     */
    public AlertDialog buildDialog() {
        final AlertDialog.Builder params = (AlertDialog.Builder) this.data;
        return params.create();
    }

    /**
     * Shifts later ids one slot left and shrinks size; [5, 7, 9] with size 3 and index 0 becomes
     * [7, 9, 9] with size 2, and the stale tail is ignored. An index at or past size does nothing.
     */
    public void removeIdAt(int i) {
        final int size = this.size;
        if (i < size) {
            for (int size2 = size - 1; i < size2; ++i) {
                ((long[])this.data)[i] = ((long[])this.data)[i + 1];
            }
            --this.size;
        }
    }

    // Entries stay ordered by size, largest first; an entry for the same bitmap is replaced.
    public synchronized void putBitmap(final MemoryCache.Key key, final Bitmap referent, final Map map, final int n) {
        final LinkedHashMap linkedHashMap = (LinkedHashMap)this.data;
        Object value;
        // Each key owns a list of entries, created on the first put, that may cover several
        // bitmaps.
        final Object o = value = linkedHashMap.get(key);
        if (o == null) {
            value = new ArrayList();
            linkedHashMap.put(key, value);
        }
        final ArrayList list = (ArrayList)value;
        // The identity hash, together with the reference check below, recognises the same Bitmap
        // object regardless of equals.
        final int id = System.identityHashCode(referent);
        final WeakCacheEntry weakCacheEntry = new WeakCacheEntry(id, new WeakReference<>(referent), map, n);
        final int size = list.size();
        boolean inserted = false;
        // Finds the first entry no larger than n; for sizes [300, 100] and n = 200, it stops at
        // index 1 and inserts, giving [300, 200, 100]. If that entry holds this same bitmap, it is
        // replaced instead.
        for (int i = 0; i < size; ++i) {
            if (n < ((WeakCacheEntry)list.get(i)).sizeBytes) {
                continue;
            }
            if (((WeakCacheEntry)list.get(i)).key == id && ((WeakCacheEntry)list.get(i)).reference.get() == referent) {
                list.set(i, weakCacheEntry);
            }
            else {
                list.add(i, weakCacheEntry);
            }
            inserted = true;
            break;
        }
        // A bitmap smaller than every entry, or the first one for this key, goes at the end.
        if (!inserted) {
            list.add(weakCacheEntry);
        }
        // The counter is compared before it increments: puts 1 to 10 move it from 0 to 10, the
        // 11th put sees 10 and trims, and trimCache resets the counter to 0.
        if (this.size++ >= 10) {
            this.trimCache();
        }
    }

    /**
     * Only kind 8 has a custom form. Its endReason reads size as BoundReached for 1, Finished for
     * 2 and "null" for anything else, followed by the AnimationState held in data.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 8: {
                final StringBuilder sb = new StringBuilder("AnimationResult(endReason=");
                final int size = this.size;
                String str = "null";
                if (size != 1) {
                    if (size == 2) {
                        str = "Finished";
                    }
                }
                else {
                    str = "BoundReached";
                }
                sb.append(str);
                sb.append(", endState=");
                sb.append((AnimationState)this.data);
                sb.append(')');
                return sb.toString();
            }
        }
    }


    /**
     * Kind 1 wraps a fresh AlertDialog.Builder for buildDialog.
     */
    public SelectionHolder(Context context) {
        kind = 1;
        // The builder resolves the theme from 0, and that result again for the wrapper context.
        data = new AlertDialog.Builder(context);
    }

    public SelectionHolder(ArrayList list) {
        kind = 2;
        data = list;
    }

    /**
     * Kind 10 starts an empty cache map with size 0 as the put counter, kind 9 leaves data null,
     * and every other kind gets an empty StringBuilder.
     */
    public SelectionHolder(int p1) {
        this.kind = p1;
        switch (p1) {
            case 10:
                data = new LinkedHashMap<>();
                break;
            case 9:
                break;
            default:
                size = 0;
                data = new StringBuilder();
                break;
        }
    }

    /**
     * Kind 7 keeps i in size and the policy array in data.
     */
    public SelectionHolder(int i, SnapshotMutationPolicy[] snapshotMutationPolicyArr) {
        kind = 7;
        this.size = i;
        this.data = snapshotMutationPolicyArr;
    }
}
