/*
 * Shows a list of subscriptions with pull-to-refresh, swipe actions, an optional row of tabs and
 * multi-selection driven by a contextual action mode. onCreateView builds the view binding.
 * onViewCreated then wires the views, the adapter, the swipe helper and the view model observers,
 * and finally calls load. Selection changes go through toggleSelectAll or the adapter's selected
 * list into updateActionMode, which starts, retitles or finishes the action mode. adapter and
 * swipeCallback are lateinit and set only in onViewCreated, so toggleSelectAll,
 * setSwipeCallbackEnabled, onCleaningComplete and onDestroy depend on onViewCreated having run
 * first.
 */
package app.cleaning.ui

import analytics.ActionSource
import analytics.AnalyticsEvent
import events.EventType
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.o3_2
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import app.helpers.AppUtils as HelpersAppUtils
import app.subscriptions2.AskReconnectAccount
import app.subscriptions2.CleaningFragment
import app.subscriptions2.ListItemClicked
import app.subscriptions2.StartSmartCleanEvent
import app.subscriptions2.SubscriptionsViewModel
import app.ui.base.RefreshableScreen
import app.helpers.AppUtils
import app.views.EmptyStateBinding as LinearLayoutBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import io.solvevia.android.R
import io.solvevia.android.data.entity.Subscription
import io.solvevia.android.view.common.FabButtonsView
import io.solvevia.android.view.home.HomeActivity

/**
 * hideSpamTab set to true suppresses the tab row even when the spam preference is enabled.
 */
class CleaningListFragment(val hideSpamTab: Boolean = false) : RefreshableScreen(), SubscriptionListener {

    /**
     * The view model is resolved lazily on first access, from the three producer lambdas that
     * supply its store, factory and creation extras.
     */
    val viewModel: SubscriptionsViewModel by androidx.lifecycle.ViewModelLazy(
        SubscriptionsViewModel::class,
        CleaningActionLambda(this, 6) as () -> androidx.lifecycle.ViewModelStore,
        CleaningActionLambda(this, 8) as () -> androidx.lifecycle.ViewModelProvider.Factory,
        CleaningActionLambda(this, 7) as () -> androidx.lifecycle.viewmodel.CreationExtras
    )

    /**
     * Null until onCreateView succeeds; the rest of the class reads it with !!, so it assumes the
     * view exists.
     */
    @JvmField var binding: o3_2? = null
    lateinit var adapter: SubscriptionAdapter
    lateinit var swipeCallback: ItemTouchHelper

    /**
     * updateActionMode treats null as "no contextual bar" and starts one when items are selected.
     */
    @JvmField var actionMode: ActionMode? = null
    @JvmField var pendingCount: Int = 0
    @JvmField var pendingTotal: Int = 0
    @JvmField var hasPendingChanges: Boolean = false

    /**
     * A subscription with an invalid grant prompts the user to reconnect its account instead of
     * opening the item.
     */
    override fun onSubscriptionClick(subscription: Subscription) {
        if (subscription.invalidGrant) {
            viewModel.postEvent(AskReconnectAccount(subscription.email))
        } else {
            viewModel.postEvent(ListItemClicked(subscription))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any OK result triggers the completion handling, whatever the request code.
        if (resultCode == Activity.RESULT_OK) {
            onCleaningComplete()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = inflater.inflate(R.layout.fragment_cleaning_list, container, false)

        // Every required child view is looked up; the id of the first missing one is reported
        var missingId = R.id.buttonSelectAll
        // Each lookup first records its id in missingId, so a failure at any step leaves the id of
        // the view that was not found.
        val buttonSelectAll = ViewBindings.findChildViewById<MaterialButton>(layout, R.id.buttonSelectAll)
        if (buttonSelectAll != null) {
            val root = layout as CoordinatorLayout
            missingId = R.id.fabButtonsView
            val fabButtonsView = ViewBindings.findChildViewById<FabButtonsView>(layout, R.id.fabButtonsView)
            if (fabButtonsView != null) {
                missingId = R.id.recyclerView
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(layout, R.id.recyclerView)
                if (recyclerView != null) {
                    missingId = R.id.swipeRefreshContainer
                    val swipeRefreshContainer =
                        ViewBindings.findChildViewById<SwipeRefreshLayout>(layout, R.id.swipeRefreshContainer)
                    if (swipeRefreshContainer != null) {
                        missingId = R.id.tabLayout
                        val tabLayout = ViewBindings.findChildViewById<TabLayout>(layout, R.id.tabLayout)
                        if (tabLayout != null) {
                            missingId = R.id.viewEmptySpam
                            val viewEmptySpam = ViewBindings.findChildViewById<View>(layout, R.id.viewEmptySpam)
                            if (viewEmptySpam != null) {
                                val emptySpamBinding = LinearLayoutBinding(3, viewEmptySpam as LinearLayout)
                                missingId = R.id.viewTabLayout
                                // viewTabLayout is only checked for presence and is not stored in
                                // the binding.
                                if (ViewBindings.findChildViewById<View>(layout, R.id.viewTabLayout) != null) {
                                    binding = o3_2(
                                        root,
                                        buttonSelectAll,
                                        fabButtonsView,
                                        recyclerView,
                                        swipeRefreshContainer,
                                        tabLayout,
                                        emptySpamBinding,
                                        19
                                    )
                                    return root
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, if the recycler view is absent,
        // missingId still holds R.id.recyclerView.
        val resourceName = layout.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroy() {
        // Detaches the swipe helper and closes any open action mode before the superclass tears
        // the fragment down.
        swipeCallback.attachToRecyclerView(null)

        actionMode?.finish()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        activity?.let {
            // Sends a screen view to analytics on every resume, not only on first display.
            analyticsManager.trackEvent(it, AnalyticsEvent.CLEANING_LIST, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.invalidateOptionsMenu()

        val activity = activity as? HomeActivity
        val multiLayoutBinding = activity?.multiLayoutBinding()

        (multiLayoutBinding?.seventh as Toolbar?)?.visibility = View.VISIBLE
        multiLayoutBinding?.fourth?.visibility = View.GONE
        (parentFragment as CleaningFragment).binding!!.hintView.visibility = View.GONE

        (binding!!.e as RecyclerView).addOnScrollListener(ScrollListener(this, multiLayoutBinding))
        val fabButtonsView = binding!!.d as FabButtonsView
        // A missing argument, or no arguments at all, defaults to true, which leaves the help
        // button visible; only an explicit false hides it.
        fabButtonsView.helpFabHidden = !(arguments?.getBoolean("FAB_HELP_VISIBLE") ?: true)
        fabButtonsView.setActionClickListeners(
            deleteClick = { CleaningActionLambda(this, 1)() },
            autoDeleteClick = { CleaningActionLambda(this, 2)() },
            sortLaterClick = {},
            keepClick = { CleaningActionLambda(this, 3)() },
            helpClick = { CleaningActionLambda(this, 4)() },
            selectAllFab = { toggleSelectAll() },
        )
        // The phone and chat buttons are always hidden on this screen.
        fabButtonsView.binding.phoneFab.visibility = View.GONE
        fabButtonsView.binding.tchatFab.visibility = View.GONE
        (binding!!.c as MaterialButton).setOnClickListener {
            toggleSelectAll()
        }
        (binding!!.y as SwipeRefreshLayout).setOnRefreshListener {
            // Scrolls to the top and asks the view model to reload, then clears the spinner at
            // once instead of waiting for new data.
            refresh()
            viewModel.refreshSubscriptions()
            (binding!!.y as SwipeRefreshLayout).isRefreshing = false
        }

        (binding!!.y as SwipeRefreshLayout).setColorSchemeResources(R.color.aquamarine, R.color.lime)

        // Defaults to true when the flag was never stored, so a fresh install counts as a first
        // cleaning.
        val isFirstCleaning = preferencesManager.sharedPreferences.getBoolean("KEY_FIRST_CLEAN", true)
        adapter = SubscriptionAdapter(this, isFirstCleaning)

        (binding!!.e as RecyclerView).apply {
            // Needed before the adapter is set on the list.
            setHasFixedSize(true)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                ContextCompat.getDrawable(context, R.drawable.divider_cleaning_list)?.let { setDrawable(it) }
            })
            adapter = this@CleaningListFragment.adapter
        }

        ((binding!!.e as RecyclerView).itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // The swipe helper receives the refresh layout and the dark-mode flag; it is attached to
        // the list only by the next call.
        swipeCallback = ItemTouchHelper(
            SwipeActionCallback(
                this,
                requireContext(),
                binding!!.y as SwipeRefreshLayout,
                AppUtils.isDarkMode(requireContext())
            )
        )
        setSwipeCallbackEnabled(true)

        (parentFragment as? CleaningFragment)?.binding?.buttonContainer?.button?.setOnClickListener {
            viewModel.postEvent(StartSmartCleanEvent)
        }

        // Tabs appear only when they are not suppressed and the spam preference is on; one tab is
        // added per SubscriptionActionType value, in declaration order.
        if (!hideSpamTab && preferencesManager.sharedPreferences.getBoolean("KEY_IS_SPAM_ENABLED", false)) {
            SubscriptionActionType.values().forEach { actionType ->
                val tabLayout = binding!!.z as TabLayout
                tabLayout.addTab(tabLayout.newTab().setText(getString(actionType.labelRes)))
            }

            (binding!!.z as TabLayout).addOnTabSelectedListener(TabSelectionListener(0, this))

            (binding!!.z as TabLayout).visibility = View.VISIBLE
        }

        // Both observers are bound to the view lifecycle, so they stop when the view is destroyed;
        // load runs after they are registered.
        viewModel.eventsLiveData.observe(viewLifecycleOwner) { CleaningStateObserver(this, 0)(it) }
        viewModel.pagedLiveData.observe(viewLifecycleOwner) { CleaningStateObserver(this, 1)(it) }
        viewModel.load()
    }

    override fun refresh() {
        // Scroll to first element
        (binding!!.e as RecyclerView).smoothScrollToPosition(0)
    }

    /**
     * Clears the selection when it already equals the whole list, otherwise inverts
     * the selection state of every listed subscription.
     */
    fun toggleSelectAll() {
        val allSubscriptions = viewModel.getSubscriptionsForTab(2)
        val areAllDisplayedItemSelected = allSubscriptions == adapter.selected

        // The tracked value is "0" when the tap clears the selection and "1" when it selects.
        analyticsManager.trackEvent(
            EventType.CLICK,
            ActionSource.SELECT_ALL,
            null,
            if (areAllDisplayedItemSelected) "0" else "1"
        )

        if (areAllDisplayedItemSelected) {
            adapter.clearSelection()
        } else {
            // Starts from the current selection and flips each listed item. For example, with list
            // A, B, C and only B selected: A is added, B is removed and C is added, giving A, C.
            // Selected items that are not in the list stay selected.
            val selectedItems = ArrayList<Subscription>(adapter.selected as Collection<Subscription>).apply {
                allSubscriptions.forEach { item ->
                    if (adapter.selected.contains(item)) {
                        remove(item)
                    } else {
                        add(item)
                    }
                }
            }

            // The diff is computed from the old and new selections before the swap, so only rows
            // whose state changed are rebound.
            val diffResult = DiffUtil.calculateDiff(
                SubscriptionDiffCallback(adapter.items, null, selectedItems, adapter.selected, 2)
            )
            adapter.selected = selectedItems
            diffResult.dispatchUpdatesTo(adapter)
        }

        // Runs in both branches, so the action mode always reflects the new selection count.
        updateActionMode()
    }

    fun onCleaningComplete() {
        // Swiping is turned off, and selection mode is forced on with a full rebind only when the
        // flag actually changes; then the data is refreshed.
        setSwipeCallbackEnabled(false)
        if (!adapter.inSelectionMode) {
            adapter.inSelectionMode = true
            adapter.notifyDataSetChanged()
        }
        viewModel.refreshSubscriptions()
    }

    /**
     * Enables or disables swiping actions
     */
    fun setSwipeCallbackEnabled(enabled: Boolean) {
        // Passing null detaches the helper; attaching again reinstalls swipe handling on the same
        // list.
        swipeCallback.attachToRecyclerView(if (enabled) binding!!.e as RecyclerView else null)
    }

    fun updateSelectionTitle(selectedCount: Int) {
        // Does nothing when no action mode is open.
        val mode = actionMode ?: return
        // The plural form depends on the count. With 3 selected, the form for 3 is chosen and the
        // numberOfSelectedNewsletters placeholder becomes "3".
        val textFormat = resources.getQuantityString(R.plurals.cleaning_selected, selectedCount)
        val formattedText =
            HelpersAppUtils.replacePlaceholders(textFormat, "numberOfSelectedNewsletters" to selectedCount.toString())
        mode.setTitle(formattedText)
    }

    fun updateActionMode() {
        activity?.invalidateOptionsMenu()

        val selectedCount = adapter.selected.size
        // Three cases: with no mode open and at least one item selected, a mode is started; with a
        // mode open and items selected, the title is refreshed; with nothing selected, any open
        // mode is finished. A host that is not an AppCompatActivity gets no mode.
        if (actionMode == null && selectedCount > 0) {
            (activity as? AppCompatActivity)?.let {
                it.delegate.startSupportActionMode(SelectionHolder(selectedCount, 0, this))
            }
        } else if (selectedCount >= 1) {
            updateSelectionTitle(selectedCount)
        } else {
            actionMode?.finish()
        }
    }
}
