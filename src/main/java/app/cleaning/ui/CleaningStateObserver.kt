/*
 * Holds two observer bodies for CleaningListFragment, and caseId selects one. Case 0 takes a
 * UiEvent and reacts to its type. It can end the refresh UI after a sync, open a confirmation
 * dialog for delete, auto-delete or keep, update the selection and action mode, or restart
 * loading. Any other caseId takes a list state, and only a Subscriptions value is used: it fills
 * the adapter, calls fragment.refresh when the list is already scrolled to its end, and reports
 * the result count inside SearchActivity. The three confirmation branches share
 * showConfirmationMessage, and every path returns Unit.
 */
package app.cleaning.ui

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import analytics.ActionSource
import events.EventType
import app.dispatch4.DebugLogger
import app.helpers.isLinearListAtEnd
import logging.LoggerHolder
import app.subscriptions2.AutoDeleteConfirmation
import app.subscriptions2.CleaningFragment
import app.subscriptions2.DeleteConfirmation
import app.sync.SyncFinished
import app.subscriptions2.JavascriptLoadCallback
import app.subscriptions2.KeepConfirmation
import app.subscriptions2.SubscriptionsState as ListEvent
import app.subscriptions2.ListItemClicked
import app.subscriptions2.ListLoading
import app.subscriptions2.SelectionCleared
import app.subscriptions2.Subscriptions
import app.subscriptions2.UiEvent
import io.solvevia.android.view.cleaning.search.SearchActivity
import io.solvevia.android.view.home.HomeActivity
import kotlinx.coroutines.launch
import app.cleaning.ui.SubscriptionConfirmDialog as ActionConfirmationFragment

class CleaningStateObserver(
    val fragment: CleaningListFragment,
    val caseId: Int
) : kotlin.jvm.internal.Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (caseId) {
        0 -> {
            // This is a hard cast, so a value that is not a UiEvent throws here. The list branch
            // below uses a safe cast and simply ignores such values.
            val action = value as UiEvent
            LoggerHolder.tag("ViewState")
            action.toString()
            DebugLogger.log()
            // The when is used as a statement with no else, so event types not listed here are
            // ignored. SyncFinished and JavascriptLoadCallback are matched by equality rather than
            // by type.
            when (action) {
                SyncFinished -> {
                    val binding = (fragment.parentFragment as CleaningFragment).binding
                    // The !! throws if the parent fragment's binding is already gone.
                    binding!!.progress.visibility = View.GONE
                    (fragment.binding!!.e as RecyclerView).visibility = View.VISIBLE
                    fragment.adapter.let {
                        // The adapter is cleared and redrawn only when selection mode was on,
                        // which avoids a full rebind on every sync.
                        if (it.inSelectionMode) {
                            it.inSelectionMode = false
                            it.notifyDataSetChanged()
                        }
                    }
                    // Swipe handling is turned back on and the pull-to-refresh spinner is stopped,
                    // so the list accepts gestures again once the sync is over.
                    fragment.setSwipeCallbackEnabled(true)
                    (fragment.binding!!.y as SwipeRefreshLayout).isRefreshing = false
                }
                is DeleteConfirmation -> {
                    val selectedSubscriptions = action.subscriptions
                    // Analytics are logged only while an activity is attached, but the dialog is
                    // shown either way.
                    if (fragment.activity != null) {
                        fragment.analyticsManager.trackEvent(
                            EventType.POPUP,
                            ActionSource.CONFIRMATION_DELETE
                        )
                    }
                    // The three confirmation branches differ only in the analytics source and this
                    // view-type string, which the dialog receives as VIEW_TYPE.
                    showConfirmationMessage(selectedSubscriptions, "DELETE")
                }
                is AutoDeleteConfirmation -> {
                    val selectedSubscriptions = action.subscriptions
                    if (fragment.activity != null) {
                        fragment.analyticsManager.trackEvent(
                            EventType.POPUP,
                            ActionSource.CONFIRMATION_AUTODELETE
                        )
                    }
                    showConfirmationMessage(selectedSubscriptions, "AUTO_DELETE")
                }
                is KeepConfirmation -> {
                    val selectedSubscriptions = action.subscriptions
                    if (fragment.activity != null) {
                        fragment.analyticsManager.trackEvent(
                            EventType.POPUP,
                            ActionSource.CONFIRMATION_KEEP
                        )
                    }
                    showConfirmationMessage(selectedSubscriptions, "KEEP")
                }
                is SelectionCleared -> {
                    fragment.adapter.clearSelection()
                    fragment.updateActionMode()
                }
                is ListItemClicked -> {
                    val subscription = action.subscription
                    fragment.adapter.toggleSelection(subscription)
                    fragment.updateActionMode()
                    // scroll to the item when it sits right after the position reported by the layout manager
                    val packagePosition = fragment.adapter.indexOf(subscription)
                    val positionInList =
                        ((fragment.binding!!.e as RecyclerView).layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    // Scrolls only when the clicked item sits just past the last visible row. For
                    // example, if the last visible position is 7 and the clicked item is at index
                    // 8, the list scrolls to 8. If the item is at index 5, nothing moves.
                    if (positionInList == packagePosition - 1) {
                        (fragment.binding!!.e as RecyclerView).smoothScrollToPosition(packagePosition)
                    }
                }
                JavascriptLoadCallback -> {
                    val viewModel = fragment.viewModel
                    // ListLoading is posted before the coroutine starts, so observers see the
                    // loading state first. launch returns at once, so refresh runs without waiting
                    // for refreshSubscriptions.
                    viewModel.loadTrigger.value = ListLoading
                    viewModel.viewModelScope.launch { viewModel.refreshSubscriptions(viewModel.getTreatedCount(), viewModel.pageSize, viewModel.filterEnabled) }
                    fragment.refresh()
                    (fragment.activity as? HomeActivity)?.binding?.seventh?.visibility =
                        View.VISIBLE
                }
            }
            Unit
        }
        else -> {
            // The safe cast lets null and other list states fall through to Unit untouched.
            val action = value as? ListEvent
            if (action is Subscriptions) {
                val fetchedSubscriptions = action.subscriptions
                // The first argument is true only when pendingTotal equals 2. The items shown are
                // the fetched list when hideSpamTab is set; otherwise they are the view model's
                // list for tab pendingTotal.
                fragment.adapter.setItems(
                    fragment.pendingTotal == 2,
                    if (fragment.hideSpamTab) {
                        fetchedSubscriptions
                    } else {
                        fragment.viewModel.getSubscriptionsForTab(
                            fragment.pendingTotal
                        )
                    }
                )
                // If the list is already at its end after the new items are set, refresh is called
                // right away instead of waiting for a scroll.
                if ((fragment.binding!!.e as RecyclerView).isLinearListAtEnd) {
                    fragment.refresh()
                }
                if (fragment.activity is SearchActivity) {
                    val searchActivity = fragment.activity as SearchActivity
                    // The search count always comes from the fetched list, even when the adapter
                    // shows the tab list instead.
                    if (fetchedSubscriptions.isEmpty()) {
                        searchActivity.showNoResults()
                    } else {
                        searchActivity.showResults(fetchedSubscriptions.size)
                    }
                }
            }
            Unit
        }
    }

    /**
     * Each call commits a new dialog transaction tagged with the class name. The arguments carry
     * the subscription list and the view type, and the target fragment link lets the dialog reach
     * this list fragment.
     */
    private fun showConfirmationMessage(subscriptions: List<*>, viewType: String) {
        val confirmation = ActionConfirmationFragment()
        confirmation.arguments = bundleOf(
            "SUBSCRIPTIONS" to subscriptions,
            "VIEW_TYPE" to viewType
        )
        val fm = fragment.parentFragmentManager
        val fragmentName = ActionConfirmationFragment::class.java.name
        fm.findFragmentByTag(fragmentName)
        confirmation.setTargetFragment(fragment, 0)
        fm.beginTransaction()
            .add(0, confirmation, fragmentName)
            .commitAllowingStateLoss()
    }
}
