/*
 * Robolectric tests of SearchActivity over the signed-in user's newsletters, run after
 * CleaningJobTest.openList has opened the list in a HomeActivity. Typing fills SearchFragment's
 * suggestion rows; clicking one adds a CleaningFragment whose child CleaningListFragment lists the
 * matching subscriptions. firstRow and list read those two views for the waits and checks,
 * returning null until the views exist.
 */
package io.solvevia.android.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.cleaning.ui.CleaningListFragment;
import app.search2.SearchFragment;
import app.subscriptions2.CleaningFragment;
import io.solvevia.android.data.entity.Subscription;

import io.solvevia.android.view.cleaning.search.SearchActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Search over the newsletters of a signed-in user: the typed text suggests the matching senders, and a suggestion lists them. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobTest {
    @Rule
    public final SignedInApp signedIn = new SignedInApp();

    @Test
    public void searchSuggestsTheSenderTypedAndListsIt() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        CleaningJobTest.openList(home);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // The suggestions fragment is the first fragment the activity holds.
        SearchFragment suggestions = (SearchFragment) search.getSupportFragmentManager().getFragments().get(0);
        search.binding.editTextSearch.setText("shop");
        // Waits until the first suggestion row is bound, not only until the text is set.
        FetchJobTest.await(() -> suggestions.getBinding().recyclerView.findViewHolderForAdapterPosition(0) != null);
        assertEquals(1, suggestions.adapter.getItemCount());
        RecyclerView rows = suggestions.getBinding().recyclerView;
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The list can exist before its items do, so the wait also needs rows.
        FetchJobTest.await(() -> list(search) != null && list(search).getAdapter().getItemCount() > 0);
        CleaningListFragment list = list(search);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("news@shop.example", ((Subscription) list.getAdapter().items.get(0)).getSender());
    }

    @Test
    public void aQueryMatchingNothingReplacesTheLastMatches() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        CleaningJobTest.openList(home);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        SearchFragment suggestions = (SearchFragment) search.getSupportFragmentManager().getFragments().get(0);
        search.binding.editTextSearch.setText("shop");
        FetchJobTest.await(() -> firstRow(suggestions) != null);
        search.binding.editTextSearch.setText("zzz");
        // A query with no match shows as a single row with empty text that replaces the earlier
        // match, not as an empty list.
        FetchJobTest.await(() -> "".equals(firstRow(suggestions)));
        assertEquals(1, suggestions.adapter.getItemCount());
        assertEquals("", firstRow(suggestions));
    }

    @Test
    public void searchResultsStayInSearchModeWhenTheScreenIsRecreated() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        CleaningJobTest.openList(home);
        // The controller is kept so that the same activity can be recreated below.
        ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class).setup();
        SearchFragment suggestions = (SearchFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        controller.get().binding.editTextSearch.setText("shop");
        FetchJobTest.await(() -> firstRow(suggestions) != null);
        suggestions.getBinding().recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        FetchJobTest.await(() -> list(controller.get()) != null);
        controller.recreate();
        // controller.get() now returns the recreated activity, so the list is looked up afresh.
        FetchJobTest.await(() -> list(controller.get()) != null && list(controller.get()).getAdapter().getItemCount() > 0);
        CleaningFragment results = (CleaningFragment) list(controller.get()).getParentFragment();
        // The sub toolbar stays hidden after recreation, so the screen is still in search mode
        // with its one result.
        assertFalse(results.getBinding().containerSubToolbar.getRoot().isShown());
        assertEquals(1, list(controller.get()).getAdapter().getItemCount());
    }

    static String firstRow(SearchFragment suggestions) {
        // Null until a holder is bound at position 0; the row view is read as a TextView.
        RecyclerView.ViewHolder row = suggestions.getBinding().recyclerView.findViewHolderForAdapterPosition(0);
        return row == null ? null : ((TextView) row.itemView).getText().toString();
    }

    static CleaningListFragment list(SearchActivity search) {
        // Looks in each CleaningFragment's children for a list fragment whose view exists; returns
        // null otherwise.
        for (Fragment f : search.getSupportFragmentManager().getFragments()) {
            if (f instanceof CleaningFragment) {
                for (Fragment child : f.getChildFragmentManager().getFragments()) {
                    if (child instanceof CleaningListFragment && child.getView() != null) return (CleaningListFragment) child;
                }
            }
        }
        return null;
    }
}
