/*
 * Handles checked-state changes of a card/list toggle group for one of two owners, chosen by type.
 * With type 0 the owner must be a DiscoveryModeActivity; with any other value it must be a
 * CleaningFragment. Only events where the changed button becomes checked act, so unchecks do
 * nothing. For the activity, list mode swaps the card stack for a recycler list, builds the list
 * once, reconfigures the FAB actions and sends DeleteState.INSTANCE to the view model, while card
 * mode delegates to showCardMode. For the fragment, card mode puts a cards fragment in the
 * container and list mode shows the FAB help.
 */
package app.demo

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import app.callbacks2.TransitionType
import app.cards3.CleaningCardsFragment
import app.cleaning.ui.SubscriptionAdapter
import androidx.core.content.ContextCompat
import app.navigation.replaceFragment
import app.subscriptions2.CleaningFragment
import analytics.EventTarget
import events.EventType
import com.google.android.material.button.MaterialButtonToggleGroup
import com.yuyakaido.android.cardstackview.CardStackView
import io.solvevia.android.R
import io.solvevia.android.view.common.FabButtonsView
import io.solvevia.android.view.landing.demo.DiscoveryModeActivity

/**
 * Manage toggle group mode between Card and List mode
 * */
class ModeToggleListener(private val type: Int, private val owner: Any) : MaterialButtonToggleGroup.OnButtonCheckedListener {

    /**
     * i is the id of the button whose state changed and b is its new checked state. A mismatch
     * between type and the owner's real class fails at the cast with ClassCastException.
     */
    override fun onButtonChecked(group: MaterialButtonToggleGroup, i: Int, b: Boolean) {
        when (type) {
            0 -> {
                val activity = owner as DiscoveryModeActivity
                if (i == R.id.buttonCard && b) {
                    // Card Mode selected
                    activity.showCardMode()
                } else if (i == R.id.buttonList && b) {
                    // List Mode selected
                    activity.analytics.trackScreen(activity, "demo_mode_list", true)
                    (activity.binding!!.recyclerView as RecyclerView).visibility = View.VISIBLE
                    (activity.binding!!.cardStackView as CardStackView).visibility = View.GONE
                    // The list is set up only the first time it is shown
                    if (activity.listAdapter == null) {
                        // The adapter is kept on the activity, so the null check above skips this
                        // setup on later toggles. Repeating it would add a second divider
                        // decoration each time. KEY_FIRST_CLEAN defaults to true when it was never
                        // stored.
                        activity.listAdapter = SubscriptionAdapter(
                            activity,
                            activity.preferences.sharedPreferences.getBoolean("KEY_FIRST_CLEAN", true)
                        )
                        val recyclerView = activity.binding!!.recyclerView as RecyclerView
                        recyclerView.setHasFixedSize(true)
                        val divider = DividerItemDecoration(activity, RecyclerView.VERTICAL)
                        val drawable = ContextCompat.getDrawable(activity, R.drawable.divider_cleaning_list)
                        // getDrawable can return null, in which case the divider keeps its default
                        // drawable.
                        if (drawable != null) {
                            divider.setDrawable(drawable)
                        }
                        recyclerView.addItemDecoration(divider)
                        // The same adapter instance is reused on every later switch to list mode.
                        // Change animations are turned off right after, so item updates are
                        // redrawn without the cross-fade.
                        recyclerView.adapter = activity.listAdapter
                        ((activity.binding!!.recyclerView as RecyclerView).itemAnimator as SimpleItemAnimator)
                            .supportsChangeAnimations = false
                    }
                    (activity.binding!!.fabButtons as FabButtonsView).clearClickListeners()
                    // Old listeners are cleared first so handlers from card mode do not remain.
                    // The FAB itself is hidden while its actions layout stays visible.
                    val fabButtons = activity.binding!!.fabButtons as FabButtonsView
                    fabButtons.visibility = View.GONE
                    fabButtons.actionsLayout.visibility = View.VISIBLE
                    fabButtons.isCardMode = false
                    // Four of the actions are built per activity; the third slot takes the shared
                    // DemoCallbacks.fabAction, and the last is null.
                    fabButtons.setActionClickListeners(
                        DiscoveryModeAction(activity, 7) as () -> Unit,
                        DiscoveryModeAction(activity, 8) as () -> Unit,
                        DemoCallbacks.fabAction,
                        DiscoveryModeAction(activity, 9) as () -> Unit,
                        DiscoveryModeAction(activity, 10) as () -> Unit,
                        null
                    )
                    activity.viewModel.subscriptionState.k(DeleteState.INSTANCE)
                }
            }
            else -> {
                // Reached for every type other than 0.
                val fragment = owner as CleaningFragment
                if (i == R.id.buttonCard && b) {
                    // Card Mode selected
                    fragment.analyticsManager.trackEvent(EventType.CLICK, EventTarget.CARDS)
                    val childFragmentManager = fragment.childFragmentManager
                    // The card fragment goes into the child fragment manager, so it belongs to
                    // this CleaningFragment's container and lifecycle, and appears with a fade-in.
                    childFragmentManager.replaceFragment(
                        CleaningCardsFragment(),
                        R.id.containerFragment,
                        transition = TransitionType.FADE_IN
                    )
                } else if (i == R.id.buttonList && b) {
                    // List Mode selected
                    fragment.analyticsManager.trackEvent(EventType.CLICK, EventTarget.LIST)
                    // List mode does not replace the container here; it only logs the click and
                    // shows the FAB help.
                    fragment.showFabHelp()
                }
            }
        }
    }
}
