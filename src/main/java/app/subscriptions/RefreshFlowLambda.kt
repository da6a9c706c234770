/*
 * Implements one flow collector that switches on kind between four behaviours. Kind 0 drops values
 * while a predicate holds, and kind 1 emits into another coroutine context without dispatching.
 * Kind 2 runs each value in a newly launched job after cancelling and joining the previous job,
 * and any other kind rebuilds a view model's subscription list. The untyped fields delegate,
 * callback and extra hold different objects for each kind, and each branch casts them to the types
 * it expects. The refresh branch reads and updates state on the view model in delegate and emits
 * into the live data scope in extra.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.subscriptions

import androidx.compose.foundation.gestures.AnchoredDragFinishedSignal
import androidx.lifecycle.LiveDataScope
import app.cards.SubscriptionCardsBuilder
import io.solvevia.android.data.entity.Subscription
import io.solvevia.android.data.entity.SubscriptionActionState
import io.solvevia.android.domain.user.impl.IsFeedbackAvailableUseCaseImpl
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.launch
import app.model.ViewMode.CARDS as CardsMode
import app.subscriptions2.CardsSubscriptions
import app.model.ViewMode.LIST as ListMode
import app.subscriptions2.RefreshState
import app.subscriptions2.Fetch as RefreshStateEvent
import app.subscriptions2.ShowFeedbackPrompt
import app.subscriptions2.ShowRatingPrompt
import app.subscriptions2.ShowTutorial
import app.subscriptions2.Subscriptions
import app.subscriptions2.SubscriptionsViewModel

/**
 * Collector whose behaviour depends on [kind]:
 * 0 drops values until the predicate fails once, 1 emits in another context without dispatching,
 * 2 cancels the previous job and launches a new one per value, any other kind refreshes the subscriptions list.
 */
class RefreshFlowLambda(
    @JvmField val delegate: Any?,
    @JvmField val callback: Any?,
    @JvmField val extra: Any?,
    @JvmField val kind: Int
) : FlowCollector<Any?> {

    /**
     * For kind 0, matched starts false. Once it is true, every later value is forwarded without
     * calling predicate.
     */
    constructor(
        matched: Ref.BooleanRef,
        downstream: FlowCollector<Any?>,
        predicate: suspend (Any?) -> Boolean
    ) : this(matched, downstream, predicate, 0)

    /**
     * For kind 1, the thread context elements of emitContext are computed once here and reused for
     * every emission.
     */
    constructor(downstream: FlowCollector<Any?>, emitContext: CoroutineContext) : this(
        emitContext,
        threadContextElements(emitContext),
        emitTo(downstream),
        1
    )

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val box = delegate as Ref.BooleanRef
                // After a value fails the predicate, the flag stays true and all later values pass
                // unchecked. For example, with predicate x < 3, the values 1, 2, 5, 1 deliver only
                // 5 and 1.
                if (box.element) {
                    (callback as FlowCollector<Any?>).emit(value)
                    return
                }
                val predicate = extra as suspend (Any?) -> Boolean
                // The first failing value sets the flag before it is emitted, so that value is
                // itself delivered.
                if (!predicate(value)) {
                    box.element = true
                    (callback as FlowCollector<Any?>).emit(value)
                }
            }
            1 -> {
                // Runs the emitTo block for this value inside the stored context and switches
                // without a dispatch.
                withContextUndispatched(
                    delegate as CoroutineContext,
                    value,
                    callback!!,
                    extra as suspend (Any?) -> Unit
                )
            }
            2 -> {
                val jobRef = delegate as Ref.ObjectRef<Job?>
                val previous = jobRef.element
                if (previous != null) {
                    // Cancelling and then joining means the previous block has fully finished
                    // before the block for the next value starts.
                    previous.cancel(AnchoredDragFinishedSignal())
                    previous.join()
                }
                val scope = callback as CoroutineScope
                // Stores the new job so that the next value can cancel it.
                jobRef.element = scope.launch {
                    (extra as suspend (Any?) -> Unit)(value)
                }
            }
            else -> {
                refreshSubscriptions(value as List<Subscription>)
            }
        }
    }

    /**
     * Splits the list by action state and sorts each group through the view model, placing the
     * group that is not to be sorted later first. For example, A (TO_SORT_LATER), B and C give
     * sorted B and C, then A.
     */
    suspend fun refreshSubscriptions(userSubs: List<Subscription>) {
        val vm = delegate as SubscriptionsViewModel

        val positive = ArrayList<Subscription>()
        val negative = ArrayList<Subscription>()
        for (sub in userSubs) {
            if (sub.actionState == SubscriptionActionState.TO_SORT_LATER) positive.add(sub) else negative.add(sub)
        }
        val posSorted = vm.sortSubscriptions(positive)
        val negSorted = vm.sortSubscriptions(negative)
        val combined = negSorted + posSorted

        val user = (vm.dependencies.c as repository.UserRepository).loadUser()
        val accounts = user?.accounts ?: emptyList()
        // A shutdown refresh applies only when the user has exactly one account and its provider
        // is shut down. A missing user gives no accounts and no refresh.
        val provShutdown = accounts.size == 1 && accounts.first().providerShutdown

        // An empty result, with the page size differing from the treated count and isLoading true
        // or null, posts a global refreshing event and returns before any state changes.
        if (combined.isEmpty() && vm.pageSize != vm.getTreatedCount()) {
            if (vm.isLoading != false) {
                vm.postEvent(RefreshStateEvent(RefreshState.GLOBAL_REFRESHING))
                return
            }
        }

        // LinkedHashSet keeps the combined order and drops equal entries.
        vm.subscriptions = LinkedHashSet(combined)
        // For example, 12 treated and 5 combined give a page size of 17.
        vm.pageSize = vm.getTreatedCount() + combined.size
        vm.fetchSubscriptions(vm.getTreatedCount(), vm.pageSize, vm.isLoading, page = 0, refresh = provShutdown)
        vm.reloadAll()
        // Here callback holds the view mode. Any value other than the two modes emits nothing.
        when (callback) {
            CardsMode -> {
                val cardsBuilder = SubscriptionCardsBuilder(vm.cardsDependencies,
                    combined,
                    vm.cardsFilterEnabled,
                    vm.getTreatedCount(),
                    vm.displayedCards,
                    SubscriptionsViewModel.sortLaterCardSwiped
                )
                val cards = cardsBuilder.build()
                (extra as LiveDataScope<Any?>).emit(CardsSubscriptions(cards))
                if (combined.isNotEmpty() &&
                    !vm.preferencesManager.sharedPreferences.getBoolean("KEY_HAS_SEEN_CARDS_TUTORIAL", false)
                ) {
                    vm.postEvent(ShowTutorial)
                }
            }
            ListMode -> {
                val query = vm.searchQuery
                // A null query keeps every item. Otherwise the match is a case-sensitive substring
                // test on name or sender.
                val updated = if (query == null) {
                    combined
                } else {
                    combined.filter { item -> item.name.contains(query) || item.sender.contains(query) }
                }
                (extra as LiveDataScope<Any?>).emit(Subscriptions(updated))
            }
        }

        if (!vm.preferencesManager.sharedPreferences.getBoolean("KEY_HAS_SEEN_RATING", false)) {
            // The rating prompt fires only when the treated count exactly equals one of the
            // thresholds.
            if (vm.ratingThresholds.contains(vm.getTreatedCount())) {
                vm.postEvent(ShowRatingPrompt)
            }
        }

        // The default is true, so a missing preference suppresses the feedback prompt.
        val hasGivenFeedback = vm.preferencesManager.sharedPreferences.getBoolean("KEY_HAS_GIVEN_FEEDBACK", true)
        if (!hasGivenFeedback && !vm.isPaging) {
            if (IsFeedbackAvailableUseCaseImpl().execute(vm.pageSize, vm.getTreatedCount())) {
                vm.postEvent(ShowFeedbackPrompt)
            }
        }

        // Every loaded subscription has been treated: start over from the first page.
        if (vm.pageSize == vm.getTreatedCount() && vm.displayedCards == null) {
            // Resets the treated count and the page size together. For example, 17 loaded and 17
            // treated with no displayed cards set both to 0.
            vm.saveTreatedCount(0)
            vm.pageSize = 0
        }
    }

    private companion object {
        // Block passed to the undispatched emission of kind 1.
        fun emitTo(downstream: FlowCollector<Any?>): suspend (Any?) -> Unit = { downstream.emit(it) }
    }
}
