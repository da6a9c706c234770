/*
 * Runs a swipeable card stack for sorting subscriptions. A card stack view with a lazily built
 * layout manager and adapter shows the items, and the SwipeCallback hooks handle dragging,
 * swiping, rewinding and the top card appearing. What a swipe does depends on the adapter's view
 * type: subscription swipes go to the shared view model as an event or a coroutine, while other
 * card kinds are removed from the head of the adapter list. The fab buttons view follows the top
 * card's type, and button presses go through swipeTopCard to animate the same swipe. onCreateView
 * sets binding, and onViewCreated wires the layout manager, adapter, listeners and observers.
 */
package app.cards3

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.cards.SubscriptionCardsBuilder
import app.subscriptions2.CardsSubscriptions
import androidx.recyclerview.widget.SimpleItemAnimator
import analytics.AnalyticsEvent
import events.EventType
import analytics.Screen
import app.attachments.ActionCoroutine
import app.callbacks.SwipeAnimationSetting
import cardswipe.SwipeCallback
import swipe.SwipeDirection
import app.cleaning.CleaningCardsBinding
import app.cleaning.ui.DelegatingObserver
import kotlinx.coroutines.Job as CoroutineJob
import coroutines.CoroutineLauncher
import app.feedback.AttachmentStatusCoroutine
import app.subscriptions.StateFlowFactory
import app.subscriptions.StateFlowHolder
import app.subscriptions2.CardSwiped
import app.subscriptions2.CleaningFragment
import app.subscriptions2.InboxSyncContinuation
import app.subscriptions2.ModeNormal
import app.subscriptions2.SenderActionCoroutine
import app.subscriptions2.SubscriptionsViewModel
import tracking.Analytics as AnalyticsManager
import app.ui.base.AbstractServicesFragment
import app.viewbinding.ButtonContainerBinding
import views.ViewFinder as ChildViews
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackView
import io.solvevia.android.R
import io.solvevia.android.data.entity.Subscription
import io.solvevia.android.data.entity.SubscriptionActionState
import io.solvevia.android.data.entity.SubscriptionExtra
import io.solvevia.android.view.common.FabButtonsView
import io.solvevia.android.view.home.HomeActivity
import kotlin.math.roundToInt

class CleaningCardsFragment : AbstractServicesFragment(), SwipeCallback {

    /**
     * Assigned in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: CleaningCardsBinding

    /**
     * Resolved on first access from the three supplied providers for store, factory and creation
     * extras, so the instance is shared with anything else using that store.
     */
    val viewModel: SubscriptionsViewModel by androidx.lifecycle.ViewModelLazy(
        SubscriptionsViewModel::class,
        FactoryLambda(this, 7) as () -> androidx.lifecycle.ViewModelStore,
        FactoryLambda(this, 9) as () -> androidx.lifecycle.ViewModelProvider.Factory,
        FactoryLambda(this, 8) as () -> androidx.lifecycle.viewmodel.CreationExtras
    )

    /** Set once a card was swiped (rather than a button pressed); later actions are logged as swipes. */
    @JvmField var isSwipe = false

    /**
     * Built on first use; onViewCreated attaches this same instance to the card stack view, and
     * the callbacks read it to find the top position and change swipe settings.
     */
    @Suppress("UNCHECKED_CAST")
    private val layoutManager: CardStackLayoutManager by lazy(
        FactoryLambda(this, 1) as () -> CardStackLayoutManager
    )
    /**
     * Coroutine started while a drag passes 0.3. It is kept so that a new launch is skipped while
     * it is active and the fab is not extended; resetActionButtons and onDestroyView cancel it.
     */
    private var swipeJob: CoroutineJob? = null


    /**
     * False when the top subscription is already TO_SORT_LATER; then Bottom leaves the allowed
     * directions and Bottom drags start no swipeJob.
     */
    private var sortLaterEnabled = true
    /**
     * Cleared by swipeTopCard together with the fabs' clickability.
     */
    private var buttonsClickable = true

    /**
     * Keeps SHARING_APPEARED to one log while a sharing card stays on top; cleared when a
     * subscription card comes to the top.
     */
    private var sharingShown = false

    @JvmField val settledCardsProvider = lazy(ApplicationLambda.instance)
    /**
     * Starts false; onCardAppeared sets it false for every top card and true only for types 4 and
     * 5.
     */
    @JvmField val actionInProgress: StateFlowHolder = StateFlowFactory.create(false)

    /**
     * Built lazily; its items list is the stack's data, and the swipe handlers remove from index 0
     * of it directly.
     */
    @Suppress("UNCHECKED_CAST")
    val adapter: CleaningCardsAdapter by lazy(
        FactoryLambda(this, 0) as () -> CleaningCardsAdapter
    )

    override fun onCardSwiped(direction: SwipeDirection) {
        // s.f is the index of the card now on top, so the swiped card sits right before it
        val position = layoutManager.s.topPosition - 1
        // A swipe reported with top position 0 gives -1 and is ignored. Example: after the first
        // card goes, topPosition is 1 and position is 0.
        if (position >= 0) {
            // Clears the drag fab and any pending swipeJob before the card is handled.
            resetActionButtons()

            when (adapter.getItemViewType(position)) {
                // subscription card
                0 -> {
                    // Subscription cards stay in the list here; the view model receives the swipe
                    // instead.
                    onCleaningCardSwiped(direction, adapter.items[position] as Subscription)
                }

                // Types 1, 4 and 5 only leave the stack. Removal is at index 0 rather than at
                // position, so the swiped card is expected to be the list head.
                1, 4, 5 -> {
                    adapter.items.removeAt(0)
                    // Rebinds the whole stack after the head is removed.
                    adapter.notifyDataSetChanged()
                }

                // extra card
                2 -> {
                    (adapter.items.firstOrNull() as? SubscriptionExtra)?.let { extra ->
                        onExtraSwiped(extra)
                    }
                    // The extra is read from the head before removal; if the head is not a
                    // SubscriptionExtra, nothing is sent but the head is still dropped.
                    adapter.items.removeAt(0)
                    adapter.notifyDataSetChanged()
                }

                // stories card
                3 -> {
                    // Starts the stories sync before the card is dropped.
                    onStoriesSwiped()
                    adapter.items.removeAt(0)
                    adapter.notifyDataSetChanged()
                }

                // sort later card
                6 -> {
                    // Kept on the companion so it outlives this fragment; showCards passes it to
                    // SubscriptionCardsBuilder.
                    SubscriptionsViewModel.sortLaterCardSwiped = true
                    adapter.items.removeAt(0)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Marks the view model as loading, then launches InboxSyncContinuation kind 5 in
     * viewModelScope, which is not tied to this fragment's view.
     */
    private fun onStoriesSwiped() {
        viewModel.isLoading = true
        CoroutineLauncher.launch(
            viewModel.viewModelScope,
            null,
            InboxSyncContinuation(viewModel, null, 5) as Function2<*, *, *>,
            3
        )
    }

    /**
     * Launches SenderActionCoroutine for the extra's id in viewModelScope.
     */
    private fun onExtraSwiped(extra: SubscriptionExtra) {
        val id = extra.id
        CoroutineLauncher.launch(
            viewModel.viewModelScope,
            null,
            SenderActionCoroutine(viewModel, id, null, 0) as Function2<*, *, *>,
            3
        )
    }

    /**
     * A subscription with invalidGrant is not reported as a swipe: the running reload is cancelled
     * and replaced by an ActionCoroutine kept in reloadJob, so only the latest one stays tracked.
     * Every other subscription posts CardSwiped with its direction.
     */
    private fun onCleaningCardSwiped(direction: SwipeDirection, sub: Subscription) {
        if (sub.invalidGrant) {
            viewModel.reloadJob?.cancel(null)
            viewModel.reloadJob = CoroutineLauncher.launch(
                viewModel.viewModelScope,
                null,
                ActionCoroutine(viewModel, sub, null, 29) as Function2<*, *, *>,
                3
            )
            return
        }
        viewModel.postEvent(CardSwiped(direction, sub))
    }

    /**
     * Rewinding restores the button layout the same way a swipe does.
     */
    override fun onCardRewound() {
        resetActionButtons()
    }

    override fun onCardCanceled() {

    }

    /**
     * Fades the second card's foreground as the top card moves: ratio 0 gives alpha 255, 0.5 gives
     * 128 (127.5 rounded), and 1 gives 0. This happens only when at least two children are laid
     * out.
     */
    override fun onCardDragging(direction: SwipeDirection, ratio: Float) {
        if (layoutManager.childCount > 1) {
            binding.secondary.findViewWithTag<FrameLayout>("second")?.let { v ->
                v.foreground?.alpha = ((1 - ratio) * 255).roundToInt()
            }
        }
        // Bottom drags do nothing further while sort-later is disabled.
        if (direction != SwipeDirection.Bottom || sortLaterEnabled) {
            val extended = binding.extra.dragFab.isExtended
            // With the fab not extended, an active swipeJob blocks a new launch. With it extended,
            // a new job is launched and replaces the stored reference.
            if (!extended && swipeJob?.isActive == true) {
                return
            }
            // 0.3 is the same value as the swipe threshold set in onViewCreated; past it, the
            // coroutine gets the current extended state and direction.
            if (ratio > 0.3f) {
                swipeJob = CoroutineLauncher.launch(
                    viewModel.viewModelScope,
                    null,
                    AttachmentStatusCoroutine(extended, direction, this, null, 4) as Function2<*, *, *>,
                    3
                )
            }
        }
    }

    /**
     * Only acts when the card at position 0 appears, and then configures the buttons from the type
     * of adapter item 0.
     */
    override fun onCardAppeared(view: View?, position: Int) {
        if (position == 0) {
            // Reset first, so only types 4 and 5 leave it true.
            actionInProgress.updateState(null, false)

            when (adapter.getItemViewType(0)) {
                // subscription card
                0 -> {
                    sharingShown = false
                    binding.extra.apply {
                        isVisible = true
                        isEnabled = true
                    }
                    // A card already in TO_SORT_LATER cannot be sorted later again: the fab is
                    // disabled and Bottom drops out of the allowed directions.
                    sortLaterEnabled =
                        (adapter.items[0] as Subscription).actionState != SubscriptionActionState.TO_SORT_LATER
                    binding.extra.setSortLaterEnabled(sortLaterEnabled)
                    layoutManager.r.allowedDirections =
                        if (sortLaterEnabled) listOf(
                            SwipeDirection.Left,
                            SwipeDirection.Right,
                            SwipeDirection.Top,
                            SwipeDirection.Bottom
                        ) else listOf(
                            SwipeDirection.Left,
                            SwipeDirection.Right,
                            SwipeDirection.Top,
                        )
                }

                // sharing card
                1 -> {
                    if (!sharingShown) {
                        AnalyticsManager.logEvent(
                            analyticsManager,
                            EventType.INFO, AnalyticsEvent.SHARING_APPEARED,
                            null,
                            null, 12
                        )
                    }
                    sharingShown = true
                    binding.extra.apply {
                        isVisible = false
                        isEnabled = false
                    }
                }

                // extra card
                2 -> {
                    // For extra cards the buttons show but are disabled. The marketing event
                    // carries the extra's tag only when the head is a SubscriptionExtra.
                    binding.extra.apply {
                        isVisible = true
                        isEnabled = false
                    }
                    (adapter.items.firstOrNull() as? SubscriptionExtra)?.let { extra ->
                        AnalyticsManager.logEvent(
                            analyticsManager,
                            EventType.INFO, AnalyticsEvent.CARD_MARKETING,
                            extra.tag,
                            null, 24
                        )
                    }
                }

                // stories card
                3 -> {
                    binding.extra.apply {
                        isVisible = true
                        isEnabled = false
                    }
                    AnalyticsManager.logEvent(
                        analyticsManager,
                        EventType.INFO,
                        AnalyticsEvent.STORIES,
                        null,
                        null,
                        28
                    )
                }

                4, 5 -> {
                    // Types 4 and 5 hide the buttons and mark an action as in progress.
                    binding.extra.isVisible = false
                    actionInProgress.updateState(null, true)
                }

                // sort later card
                6 -> {
                    AnalyticsManager.logEvent(
                        analyticsManager,
                        EventType.INFO,
                        AnalyticsEvent.SORT_LATER,
                        null,
                        null, 12
                    )
                    binding.extra.apply {
                        isVisible = true
                        isEnabled = true
                    }
                }
            }
            view?.isEnabled = position == 0
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is built by hand. id follows the view being looked up, so the exception
        // names the first missing one, either cardStackView or fabButtonsView.
        val view = inflater.inflate(R.layout.fragment_cleaning_cards, container, false)
        var id = R.id.cardStackView
        val cardStackView = ChildViews.findById(view, R.id.cardStackView) as CardStackView?
        if (cardStackView != null) {
            id = R.id.fabButtonsView
            val fabButtonsView = ChildViews.findById(view, R.id.fabButtonsView) as FabButtonsView?
            if (fabButtonsView != null) {
                // The cast throws ClassCastException if the layout's root is not a
                // ConstraintLayout.
                val root = view as ConstraintLayout
                binding = CleaningCardsBinding(root, cardStackView, fabButtonsView, 29)
                return root
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * Hides the activity's fifth view and the buttons and cancels swipeJob; jobs launched in
     * viewModelScope keep running.
     */
    override fun onDestroyView() {
        (activity as? HomeActivity)?.binding?.fifth?.isVisible = false
        binding.extra.isVisible = false
        swipeJob?.cancel(null)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Tracks the screen only while attached to an activity.
        activity?.let { activity ->
            analyticsManager.trackScreen(
                activity,
                Screen.CLEANING_CARD,
                false
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the activity's seventh view and the parent CleaningFragment's container; binding!!
        // throws if the parent's binding is null.
        activity?.invalidateOptionsMenu()
        (activity as? HomeActivity)?.binding?.seventh?.isVisible = true
        (parentFragment as? CleaningFragment)?.let { fragment ->
            fragment.binding!!.containerFragment
        }?.isVisible = true
        // Shows two cards, allows all four directions and counts a drag past 0.3 as a swipe;
        // onCardAppeared then narrows the directions per card.
        layoutManager.apply {
            r.run {
                visibleCount = 2
            }
            E0()
            D0()
            r.allowedDirections =
                listOf(
                    SwipeDirection.Left,
                    SwipeDirection.Right,
                    SwipeDirection.Top,
                    SwipeDirection.Bottom
                )
            r.swipeThreshold = 0.3f
        }
        // Change animations are off, so a rebound card does not crossfade.
        binding.secondary.run {
            layoutManager = this@CleaningCardsFragment.layoutManager
            adapter = this@CleaningCardsFragment.adapter
            (itemAnimator as SimpleItemAnimator).run {
                supportsChangeAnimations = false
            }
        }
        // The five action listeners come from the provider with kinds 2 to 6; the last slot is
        // null.
        binding.extra.run {
            setActionClickListeners(
                FactoryLambda(this@CleaningCardsFragment, 2) as () -> Unit,
                FactoryLambda(this@CleaningCardsFragment, 3) as () -> Unit,
                FactoryLambda(this@CleaningCardsFragment, 4) as () -> Unit,
                FactoryLambda(this@CleaningCardsFragment, 5) as () -> Unit,
                FactoryLambda(this@CleaningCardsFragment, 6) as () -> Unit,
                null
            )
        }
        // Starts with the drag fab hidden and the action row visible.
        resetActionButtons()
        (parentFragment as? CleaningFragment)?.let { fragment ->
            (fragment.binding!!.buttonContainer as ButtonContainerBinding).button.setOnClickListener(
                ActionClickListener(this, 2)
            )
        }

        // Both observers are bound to viewLifecycleOwner and stop with the view. Events go to
        // EventLambda kind 0 and paged data to kind 1.
        viewModel.eventsLiveData.observe(
            viewLifecycleOwner,
            DelegatingObserver(EventLambda(this, 0), 10) as androidx.lifecycle.Observer<Any?>
        )

        viewModel.pagedLiveData.observe(
            viewLifecycleOwner,
            DelegatingObserver(EventLambda(this, 1), 10) as androidx.lifecycle.Observer<Any?>
        )

        // Sets the normal mode before any cached subscriptions are reused.
        viewModel.loadTrigger.setValue(ModeNormal)
        // A stack opened again (List, then Cards) shows the newsletters already fetched; the scan's cards come later.
        if (viewModel.subscriptions.isNotEmpty()) showCards(viewModel.subscriptions.toList())


        // Sync continuations kind 3 and then kind 2 are launched back to back in viewModelScope;
        // this code does not order their completion.
        CoroutineLauncher.launch(
            viewModel.viewModelScope,
            null,
            InboxSyncContinuation(viewModel, null, 3) as Function2<*, *, *>,
            3
        )
        CoroutineLauncher.launch(
            viewModel.viewModelScope,
            null,
            InboxSyncContinuation(viewModel, null, 2) as Function2<*, *, *>,
            3
        )
    }

    /**
     * Runs a swipe from a button press: disables the five fabs, sets a 500 ms accelerating swipe
     * in the given direction, fades the second card's foreground from 80 to 0, and smooth-scrolls
     * one past the top, for example from 3 to 4.
     */
    fun swipeTopCard(direction: SwipeDirection) {
        listOf(
            binding.extra.autoDeleteFab,
            binding.extra.deleteFab,
            binding.extra.sortLaterFab,
            binding.extra.keepFab,
            binding.extra.helpFab,
        ).forEach { fab ->
            fab.isClickable = false
        }
        buttonsClickable = false
        layoutManager.apply {
            AccelerateInterpolator()
            r.run {
                swipeAnimation = SwipeAnimationSetting(
                    direction,
                    500,
                    AccelerateInterpolator(),
                    5
                )
            }
        }
        binding.secondary.findViewWithTag<FrameLayout>("second")?.apply {
            ObjectAnimator.ofPropertyValuesHolder(
                foreground,
                PropertyValuesHolder.ofInt("alpha", 80, 0)
            ).start()
        }
        binding.secondary.run {
            // If another kind of layout manager is attached, nothing scrolls.
            if (layoutManager is CardStackLayoutManager) {
                smoothScrollToPosition((layoutManager as CardStackLayoutManager).s.topPosition + 1)
            }
        }
    }

    /** The fetched newsletters become the stack's cards, with the sharing, story and congrats cards placed among them. */
    fun showCards(subscriptions: List<Subscription>) {
        // Runs in the view's lifecycleScope, so the build is cancelled with the view; calling this
        // while no view exists throws, because viewLifecycleOwner is unavailable then.
        viewLifecycleOwner.lifecycleScope.launch {
            val cards = SubscriptionCardsBuilder(viewModel.cardsDependencies, subscriptions, viewModel.cardsFilterEnabled,
                viewModel.getTreatedCount(), viewModel.displayedCards, SubscriptionsViewModel.sortLaterCardSwiped).build()
            // The built list goes to the same handler that receives pagedLiveData updates.
            EventLambda(this@CleaningCardsFragment, 1).invoke(CardsSubscriptions(cards))
        }
    }

    /** The sharing card's share button: the same job as the sharing listener (kind 0). */
    fun onActionClick(view: View) = ActionClickListener(this, 0).onClick(view)

    /** A marketing card's button opens its call-to-action address. */
    fun onActionClick(url: String, extra: SubscriptionExtra) {
        // Opens the address with ACTION_VIEW; with no app to handle it, startActivity throws
        // ActivityNotFoundException.
        startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)))
    }

    /** The stories card's discover button: the stories listener (kind 1). */
    fun showFeeds(view: View) = ActionClickListener(this, 1).onClick(view)

    /**
     * Cancels and drops swipeJob so the next drag can start one, hides the drag fab, shows the
     * action row, and shrinks the fab so the next drag reads it as not extended.
     */
    fun resetActionButtons() {
        swipeJob?.cancel(null)
        swipeJob = null
        binding.extra.run {
            dragFab.isInvisible = true
            actionsLayout.isVisible = true
            dragFab.shrink()
        }
    }
}
