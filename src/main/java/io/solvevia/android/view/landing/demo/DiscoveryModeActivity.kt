/*
 * Runs the demo mode. Subscriptions appear as a swipeable card stack, with a list view as well
 * whose adapter is listAdapter. SubscriptionsViewModel supplies state and events, which new
 * DiscoveryModeEventHandler objects of kind 0 and 1 apply on each emission. DiscoveryModeAction
 * objects, told apart by integer kind, provide the card adapter, the layout manager, the
 * view-model producers and the button actions. A card leaving the stack, by hand or through the
 * companion's swipe, reaches onCardSwiped, which logs the direction and removes that card's
 * subscription. binding is read with !! outside onCreate, so those paths need onCreate to have
 * run.
 */
package io.solvevia.android.view.landing.demo

import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.ImageButton
import androidx.appcompat.view.ActionMode
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import app.auth3.AuthPreferences
import app.callbacks.SwipeAnimationSetting
import app.cards3.SubscriptionCardAdapter
import app.cleaning.ui.SelectionHolder
import app.cleaning.ui.SubscriptionAdapter
import app.cleaning.ui.SubscriptionListener
import app.databinding.DiscoveryModeBinding
import app.demo.DefaultState
import app.demo.DemoCallbacks
import app.demo.DiscoveryModeAction
import app.demo.DiscoveryModeClickListener
import app.demo.DiscoveryModeEventHandler
import app.demo.LogClickEvent
import app.demo.ModeToggleListener
import app.demo.SubscriptionsViewModel
import app.demo.SwipeDirectionIndex
import analytics.EventAction
import app.helpers.AppUtils
import app.ui.base.BaseActivity
import cardswipe.SwipeCallback
import com.google.android.material.button.MaterialButtonToggleGroup
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import io.solvevia.android.R
import io.solvevia.android.data.entity.Subscription
import swipe.SwipeDirection
import tracking.Analytics

/** The demo ("discovery") mode that the demo tutorial card opens once its animations have run. */
class DiscoveryModeActivity : BaseActivity(), SwipeCallback, SubscriptionListener {
    @JvmField
    var binding: DiscoveryModeBinding? = null

    /** The list mode's adapter, made the first time the list is shown. */
    @JvmField
    var listAdapter: SubscriptionAdapter? = null

    @JvmField
    var actionMode: ActionMode? = null

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val cardAdapterDelegate: Lazy<SubscriptionCardAdapter> =
        lazy(DiscoveryModeAction(this, 2) as () -> SubscriptionCardAdapter)

    @Suppress("UNCHECKED_CAST")
    private val layoutManager: CardStackLayoutManager by lazy(DiscoveryModeAction(this, 1) as () -> CardStackLayoutManager)

    @Suppress("UNCHECKED_CAST")
    val subscriptionsViewModel: SubscriptionsViewModel by ViewModelLazy(
        SubscriptionsViewModel::class,
        DiscoveryModeAction(this, 12) as () -> androidx.lifecycle.ViewModelStore,
        DiscoveryModeAction(this, 11) as () -> androidx.lifecycle.ViewModelProvider.Factory,
        DiscoveryModeAction(this, 13) as () -> androidx.lifecycle.viewmodel.CreationExtras
    )

    /** The screen's view model, also holding the display mode. */
    val viewModel: SubscriptionsViewModel
        get() = subscriptionsViewModel

    val analytics: Analytics
        get() = analyticsManager

    val preferences: AuthPreferences
        get() = preferencesManager

    /** What the card adapter reads its settings from. */
    val cardConfig: AuthPreferences
        get() = preferencesManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DiscoveryModeBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        // The !! makes inflation fail loudly if the layout lacks the close button or the toggle
        // group.
        binding.root.findViewById<ImageButton>(R.id.buttonDemoClose)!!
            .setOnClickListener(DiscoveryModeClickListener(DiscoveryModeAction(this, 0), 0))
        // The layout manager and adapter are attached before showCardMode makes the stack visible.
        binding.cardStackView.layoutManager = layoutManager
        binding.cardStackView.adapter = cardAdapterDelegate.value
        binding.root.findViewById<MaterialButtonToggleGroup>(R.id.toggleGroupMode)!!
            .addOnButtonCheckedListener(ModeToggleListener(0, this))
        showCardMode()
        @Suppress("UNCHECKED_CAST")
        subscriptionsViewModel.state.observe(this, Observer<Any?> { DiscoveryModeEventHandler(this, 0).h(it) })
        subscriptionsViewModel.events.observe(this, Observer<Any?> { DiscoveryModeEventHandler(this, 1).h(it) })
        analytics.trackScreen(this, "demo_mode")
    }

    /** Card mode: the stack is shown with the swipe buttons, the list is hidden. */
    fun showCardMode() {
        val binding = binding!!
        // Any open selection mode is closed first, so no list selection survives the switch to
        // cards.
        actionMode?.finish()
        binding.recyclerView.visibility = View.GONE
        binding.cardStackView.visibility = View.VISIBLE
        binding.fabButtons.visibility = View.VISIBLE
        binding.fabButtons.actionsLayout.visibility = View.VISIBLE
        @Suppress("UNCHECKED_CAST")
        binding.fabButtons.setActionClickListeners(
            DiscoveryModeAction(this, 3) as () -> Unit,
            DiscoveryModeAction(this, 4) as () -> Unit,
            DemoCallbacks.fabAction,
            DiscoveryModeAction(this, 5) as () -> Unit,
            DiscoveryModeAction(this, 6) as () -> Unit,
            null
        )
        subscriptionsViewModel.subscriptionState.k(DefaultState.INSTANCE)
    }

    /** A tap in the list toggles the subscription and starts, retitles or ends the selection mode. */
    override fun onSubscriptionClick(subscription: Subscription) {
        val adapter = listAdapter ?: return
        adapter.toggleSelection(subscription)
        val selectedCount = adapter.selected.size
        // With 0 selected and no action mode, the else branch's finish does nothing. Going from 0
        // to 1 with no mode starts one. With a mode open and 3 selected, only the title changes.
        if (actionMode == null && selectedCount > 0) {
            // actionMode is not assigned on this line, so later taps see it as set only once
            // something else stores it.
            delegate.startSupportActionMode(SelectionHolder(selectedCount, 1, this))
        } else if (selectedCount >= 1) {
            updateSelectionTitle(selectedCount)
        } else {
            actionMode?.finish()
        }
    }

    fun updateSelectionTitle(selectedCount: Int) {
        val mode = actionMode ?: return
        // The plural form is picked by count, and its placeholder numberOfSelectedNewsletters is
        // replaced with the count, so 3 gives "3".
        val textFormat = resources.getQuantityString(R.plurals.cleaning_selected, selectedCount)
        mode.title = AppUtils.replacePlaceholders(textFormat, "numberOfSelectedNewsletters" to selectedCount.toString())
    }

    /** The view model left delete mode: the selection mode ends with the cleared selection. */
    fun onSelectionCleared() {
        actionMode?.finish()
    }

    /** The swiped card (the one before the new top) is removed from the samples, logged by direction. */
    override fun onCardSwiped(direction: SwipeDirection) {
        // By the time this runs the top position has moved past the swiped card, so a top of 4
        // means item 3 left.
        val position = layoutManager.s.topPosition - 1
        val items = cardAdapterDelegate.value.items
        // Out-of-range positions, and directions whose ordinal is past gi.b_2.Bottom, end the call
        // with nothing logged or removed.
        if (position < 0 || position >= items.size || direction.ordinal > gi.b_2.Bottom.ordinal) return
        // The switch map turns the ordinal into 1, 2 or 3, meaning auto-delete, keep and delete.
        // Any other value returns before logging.
        val action = when (SwipeDirectionIndex.`$SwitchMap$gi$b_2`[direction.ordinal]) {
            1 -> EventAction.CLEAN_AUTO_DELETE
            2 -> EventAction.CLEAN_KEEP
            3 -> EventAction.CLEAN_DELETE
            else -> return
        }
        // The event is logged before the subscription is removed.
        subscriptionsViewModel.postEvent(LogClickEvent(action))
        subscriptionsViewModel.removeSubscriptions(listOf(items[position] as Subscription))
    }

    /**
     * These swipe callbacks are required by SwipeCallback and do nothing here.
     */
    override fun onCardDragging(direction: SwipeDirection, ratio: Float) {
    }

    override fun onCardRewound() {
    }

    override fun onCardCanceled() {
    }

    override fun onCardAppeared(view: View?, position: Int) {
    }

    companion object {
        const val COMPANION_MARKER = 0
        const val COMPANION_ID = 0

        /** A button swipe: the top card leaves in direction over 500 ms. */
        @JvmStatic
        fun swipe(activity: DiscoveryModeActivity, direction: gi.b_2) {
            // layoutManager is private to the class but readable from its companion.
            val layoutManager = activity.layoutManager
            layoutManager.r.swipeAnimation =
                SwipeAnimationSetting(enumValueOf<SwipeDirection>(direction.name), 500, AccelerateInterpolator(), 5)
            // Scrolling one past the top is what makes the top card leave with the configured
            // animation.
            activity.binding!!.cardStackView.smoothScrollToPosition(layoutManager.s.topPosition + 1)
        }

        /** The previous card comes back on top. */
        @JvmStatic
        fun rewindCard(activity: DiscoveryModeActivity) {
            val top = activity.layoutManager.s.topPosition
            // At top 0 there is no earlier card, so nothing happens. At top 3 the stack scrolls
            // back to 2.
            if (top > 0) {
                activity.binding!!.cardStackView.smoothScrollToPosition(top - 1)
            }
        }
    }
}
