/*
 * Handles two click actions for MyActionsActivity, chosen by the kind given at construction. Kind
 * 0 logs a search click and starts SearchActivity for a result. Any other kind opens
 * MyActionsSortSheet seeded with the activity's static currentSort. Activity state is read when
 * the click happens, not when the listener is built, so later changes to isExpress or currentSort
 * are picked up.
 */
package app.fragment.args;

import android.view.View;

import fragment.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import tracking.Analytics;
import app.resource.AnalyticsUtils;
import events.EventType;
import analytics.FilterState;
import app.util.CoroutineUtils;

import io.solvevia.android.view.cleaning.myactions.MyActionsActivity;
import io.solvevia.android.view.cleaning.search.SearchActivity;

import kotlin.Pair;
import kotlin.support.Intrinsics;

public final class MyActionsClickListener implements View.OnClickListener {
    public final int kind;
    public final MyActionsActivity activity;

    public MyActionsClickListener(MyActionsActivity myActionsActivity, int kind) {
        this.kind = kind;
        this.activity = myActionsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MyActionsActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                // Opens the search screen.
                Analytics.trackEvent(activity.getAnalyticsManager(), EventType.CLICK, FilterState.SEARCH, null, null, 28);
                // The value of isExpress is cast to Boolean, and bool.getClass() throws
                // NullPointerException if it is null, so a missing value fails here before the
                // intent is built.
                Boolean bool = (Boolean) activity.isExpress.getValue();
                bool.getClass();
                Pair[] pairArr = {new Pair("IS_EXPRESS", bool), new Pair("IS_MYACTIONS", Boolean.TRUE)};
                // Request code 3004 is handed back to the activity's result callback for this
                // launch.
                activity.startActivityForResult(CoroutineUtils.intentFor(activity, SearchActivity.class, pairArr), 3004);
                return;
            default:
                // Shows the sort sheet unless it is already shown.
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                Intrinsics.d("getSupportFragmentManager(...)", supportFragmentManager);
                SortOrder currentSort = MyActionsActivity.currentSort;
                Intrinsics.e("currentSort", currentSort);
                MyActionsSortSheet myActionsSortSheet = new MyActionsSortSheet();
                Pair[] pairArr2 = {new Pair("KEY_SORT", currentSort)};
                myActionsSortSheet.setArguments(AnalyticsUtils.bundleOf(pairArr2));
                String name = MyActionsSortSheet.class.getName();
                // Looking the sheet up by its class-name tag stops a second tap from stacking
                // another sheet while one is still attached.
                if (supportFragmentManager.findFragmentByTag(name) == null) {
                    BackStackRecord backStackRecord = new BackStackRecord(supportFragmentManager);
                    backStackRecord.doAddOp(0, myActionsSortSheet, name, 1);
                    backStackRecord.e(true);
                    return;
                }
                return;
        }
    }
}
