/*
 * Packs many unrelated suspending jobs into one function object: a constructor stores a numeric
 * kind plus up to two operands, and invoke switches on that kind, casts target, value and the
 * receiver argument to the types that branch expects, and runs it. Callers must pair each kind
 * with operands of matching types, because a mismatch only surfaces as a ClassCastException at
 * invoke time. Kinds 21 and 27 delegate to the private helpers, and kind 17 builds a kind-16 task
 * and runs it inside a child scope. Several network kinds share one pattern: load the stored
 * user's token, then switch to the remote's dispatcher to run a fetch or release job.
 */
@file:OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)

package app.landing.compose

import android.net.Uri
import android.view.View
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.lifecycle.m1_2
import app.account.AttachmentFetchJob
import app.util.CallTask
import app.data.AttachmentFetcher
import app.feedback.GetAttachmentDemands
import app.account.SubscriptionRepositoryImpl as SubscriptionApi
import app.account.SubscriptionReleaseJob
import app.cards.SettingsDependencies
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStateAtLeast
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.compositionContext
import app.rollback.RollbackPresenter
import app.auth3.NotificationChannels
import app.auth2.NotificationSettingsFragment
import app.data.StateHolder
import accounts.AccountsRepository as AccountLookup
import app.callbacks2.ChannelType
import app.search.SearchViewModel
import core.LiveDataBlockRunner
import app.subscriptions.AutoDeletedSubscriptionsDeleter
import app.subscriptions.KeptSubscriptionsDeleter
import app.repository.UserSettingsRepository
import app.store.StoreRepository
import app.account.SubscriptionFetchJob
import app.auth3.AuthPreferences
import ui.state.PendingUpdate
import ui.state.SuccessEmptyUpdate
import ui.state.SuccessUpdate
import io.solvevia.android.R
import io.solvevia.android.data.entity.SettingsNotificationsBody
import io.solvevia.android.data.entity.SettingsPushNotificationsBody
import io.solvevia.android.data.entity.Subscription
import io.solvevia.android.data.entity.SubscriptionActionState
import io.solvevia.android.data.entity.SubscriptionsResponse
import io.solvevia.android.data.entity.UserSettingsName
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * One suspending task out of a fixed set, chosen by [kind]. [target] and [value] are the
 * objects the selected task works on.
 */
class SuspendTask : suspend (Any?) -> Any? {
    /**
     * Selects the branch in invoke; values 0 to 28 each have their own branch, and every other
     * value falls through to the account lookup by email.
     */
    val kind: Int
    val target: Any?
    var value: Any?

    constructor(liveDataScope: androidx.lifecycle.j0_2, value: Any?) {
        // Fixes kind 4, so invoke hands value to the holder reached through the given scope.
        kind = 4
        target = liveDataScope
        this.value = value
    }

    /**
     * General form: what value and target mean depends entirely on kind, and nothing here checks
     * that they agree.
     */
    constructor(value: Any?, target: Any?, kind: Int) {
        this.kind = kind
        this.value = value
        this.target = target
    }

    /** The form the Java callers use: the continuation slot is unused. */
    constructor(value: Any?, target: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(value, target, kind)

    /**
     * Leaves value null, so it fits only kinds whose branch reads just target and the receiver,
     * such as 0, 14 or 25.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        value = null
    }

    /**
     * The receiver's role varies: it is a CoroutineScope for kinds 0, 2 and 14 and the pointer
     * scope for kind 17. Side-effect kinds return Unit, kinds 6 to 9 and 21 return a fetched
     * result, and the default returns an account or null.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = receiver as CoroutineScope
                val popup = target as a3.i0_2
                // Kind 0 runs once per frame until the scope is cancelled; T keeps the last
                // on-screen position and getLocationOnScreen overwrites it in place, so a move
                // from (10, 20) to (10, 24) makes oldY differ and triggers popup.l() once.
                while (scope.isActive) {
                    val context = coroutineContext
                    // An installed InfiniteAnimationPolicy is not supported and fails the cast
                    if (context[InfiniteAnimationPolicy.Key] != null) {
                        throw ClassCastException()
                    }
                    // withFrameNanos suspends until the next frame, which paces the loop instead
                    // of letting it spin.
                    context.monotonicFrameClock.withFrameNanos(a3.f_2.c)
                    val location = popup.T
                    val oldX = location[0]
                    val oldY = location[1]
                    popup.E.getLocationOnScreen(location)
                    if (oldX != location[0] || oldY != location[1]) {
                        popup.l()
                    }
                }
                return Unit
            }
            1 -> {
                // Kind 1 builds two objects for value from the target's configuration, the second
                // tagged with its own name string, then creates storage in a private app directory
                // keyed by the other configuration's e and returns true.
                val amplitude = target as t7.b_2
                val configuration = amplitude.a_3
                val other = value as t7.b_2
                val otherConfiguration = other.a_3
                other.i = w7.c_2(configuration.b, configuration.e, configuration.g.u(amplitude), null)
                other.j_2 = w7.c_2(
                    configuration.b,
                    configuration.e,
                    configuration.g.u(amplitude),
                    "amplitude-identify-intercept"
                )
                // Context.getDir creates the directory if it does not exist yet; mode 0 is
                // MODE_PRIVATE.
                val directory = otherConfiguration.b.getDir("amplitude-kotlin-" + otherConfiguration.e, 0)
                val storage = h8.b_2(
                    otherConfiguration.e,
                    otherConfiguration.a,
                    otherConfiguration.q,
                    directory,
                    otherConfiguration.g.u(other)
                )
                other.k = j6.u_2(storage)
                t7.b_2.b(amplitude, storage)
                return true
            }
            2 -> {
                // Kind 2 runs the runner's block with a scope built from its live data and the
                // current coroutine context; onDone is called only if the block returns normally,
                // not when it throws or is cancelled.
                val runner = target as LiveDataBlockRunner
                val scope = receiver as CoroutineScope
                val liveDataScope = androidx.lifecycle.j0_2(
                    runner.liveData as androidx.lifecycle.f_2,
                    scope.coroutineContext
                )
                (runner.block as suspend (androidx.lifecycle.j0_2) -> Any?)(liveDataScope)
                (runner.onDone as () -> Any?)()
                return Unit
            }
            3 -> {
                val lifecycle = (value as LifecycleOwner).lifecycle
                // whenStateAtLeast has to be called on the main thread; Main.immediate avoids a
                // redispatch when already there, and the block only runs while the lifecycle is at
                // least STARTED.
                withContext(Dispatchers.Main.immediate) { lifecycle.whenStateAtLeast(Lifecycle.State.STARTED, target as suspend CoroutineScope.() -> Any?) }
                return Unit
            }
            4 -> {
                val liveData = (target as androidx.lifecycle.j0_2).a
                liveData.m()
                liveData.k(value)
                return Unit
            }
            5 -> {
                // Kinds 5, 8 and 10 run AttachmentFetchJob the same way, differing only in the
                // last argument (1, 0, 2); kinds 5 and 10 drop the result while kind 8 returns it.
                // loadUser()!! throws NullPointerException when no user is stored.
                val service = value as m1_2
                val token = (service.y as repository.UserRepository).loadUser()!!.token
                val remote = service
                withContext(
                    remote.e as CoroutineDispatcher
                ) { AttachmentFetchJob(remote, token, target as String, 1).invoke() }
                return Unit
            }
            6 -> {
                val remote = (value as StoreRepository).remote as androidx.lifecycle.m1_2
                // Kinds 6, 7 and 9 pass a CallTask as the withContext block, each with its own
                // trailing number (2, 1, 0), and return whatever it yields.
                return withContext(remote.e as CoroutineDispatcher, CallTask({ AttachmentFetcher(remote, remote.e as CoroutineDispatcher).fetch(target as String) }, null, 2))
            }
            7 -> {
                val remote = (value as a0.c_2).b as androidx.lifecycle.m1_2
                return withContext(remote.e as CoroutineDispatcher, CallTask({ GetAttachmentDemands(remote, remote.e as CoroutineDispatcher)(target as String) }, null, 1))
            }
            8 -> {
                val holder = value as j6.u_2
                val token = (holder.c as repository.UserRepository).loadUser()!!.token
                val remote = holder.b as androidx.lifecycle.m1_2
                return withContext(
                    remote.e as CoroutineDispatcher
                ) { AttachmentFetchJob(remote, token, target as String, 0).invoke() }
            }
            9 -> {
                val remote = (value as a0.o_2).b as androidx.lifecycle.m1_2
                return withContext(remote.e as CoroutineDispatcher, CallTask({ remote.getOnGoingDemand(target as String) }, null, 0))
            }
            10 -> {
                val service = value as m1_2
                val token = (service.y as repository.UserRepository).loadUser()!!.token
                val remote = service
                withContext(
                    remote.e as CoroutineDispatcher
                ) { AttachmentFetchJob(remote, token, target as String, 2).invoke() }
                return Unit
            }
            11 -> {
                val session = receiver as c2.y1
                val owner = target as c2.x0_2
                // Kind 11 never resumes, since the type is Nothing; the branch ends only by
                // cancellation, and the handler registered below is what runs at that point.
                suspendCancellableCoroutine<Nothing> { continuation ->
                    val input = owner.b
                    val state = input.a
                    state.a()
                    input.b.set(q2.c0_2(input, state))
                    continuation.invokeOnCancellation(a3.p_2(6, session, owner))
                }
            }
            12 -> {
                val recomposer = value as Recomposer
                val view = target as View
                // Kind 12 waits until the recomposer has finished; the finally block also runs
                // when this wait is cancelled.
                try {
                    recomposer.join()
                } finally {
                    // Only clear the tag while it still points at this recomposer
                    if (view.compositionContext == recomposer) {
                        view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                }
                return Unit
            }
            // Kind 13 collects the flow until it completes, passing each item to a collector built
            // from target.
            13 -> {
                (value as kotlinx.coroutines.flow.Flow<Any?>).collect(al.g_2(1, target as c2.a2_2))
                return Unit
            }
            14 -> {
                val pipeline = target as c8.c_2
                // Kind 14 returns early if the scope is inactive, h is false, or i or k is set; i
                // stays true through the delay, so an overlapping call returns without queuing a
                // second event.
                if (!(receiver as CoroutineScope).isActive || !pipeline.h || pipeline.i || pipeline.k) {
                    return Unit
                }
                pipeline.i = true
                delay(pipeline.f)
                pipeline.b.u(c8.g_2(2, null))
                pipeline.i = false
                return Unit
            }
            15 -> {
                val events = (value as SearchViewModel).queryFlow
                events.emit(target as String)
                return Unit
            }
            16 -> {
                t1.c_2.u(value as v1.z_2, e0.h_2(target as e0.e_2, null, 0))
                return Unit
            }
            17 -> {
                val pointerScope = receiver as v1.z_2
                val selection = target as e0.e_2
                // coroutineScope returns only once the kind-16 task and any children it starts
                // have finished, and a failure in them cancels this scope.
                coroutineScope {
                    // Passes the pointer scope as value and the selection as target, which is the
                    // layout the kind-16 branch casts.
                    SuspendTask(pointerScope, selection, 16)(this)
                }
                return Unit
            }
            18 -> {
                (value as e5.a_2).a.d(target as Uri)
                return Unit
            }
            19 -> {
                val plugin = value as e8.a_2
                // The interceptor's result may be null, and then nothing is forwarded; only a
                // non-null event enters the pipeline.
                val event = plugin.identifyInterceptor.a(target as b8.a_2) as b8.a_2?
                if (event != null) {
                    plugin.pipeline.b.u(c8.g_2(1, event))
                }
                return Unit
            }
            20 -> {
                val node = value as f0.g_2
                // Kind 20 acts only when node.F and node.a_3.F are both true; when b2.f_2.j finds
                // nothing, f0.h_2(node) supplies the fallback.
                if (node.F) {
                    var parent: f0.a_2? = null
                    if (node.a_3.F) {
                        parent = b2.f_2.j(node, f0.g_2.I) as f0.a_2?
                        if (parent == null) {
                            parent = f0.h_2(node)
                        }
                    }
                    if (parent != null) {
                        parent.g(b2.f_2.s(node), target as ao.c_2)
                    }
                }
                return Unit
            }
            21 -> return loadSubscriptions()
            22 -> {
                val repository = value as KeptSubscriptionsDeleter
                // Kinds 22 and 23 differ only in the last argument to SubscriptionReleaseJob (0 vs
                // 1); the !! throws NullPointerException when there is no user or token.
                val token = repository.userRepository.loadUser()?.token
                val nonNullToken = token!!
                val api = repository.subscriptionRepository as SubscriptionApi
                withContext(api.dispatcher) { SubscriptionReleaseJob(api, nonNullToken, target as List<Subscription>, 0)() }
                return Unit
            }
            23 -> {
                val repository = value as AutoDeletedSubscriptionsDeleter
                val token = repository.userRepository.loadUser()?.token
                val nonNullToken = token!!
                val api = repository.subscriptionRepository as SubscriptionApi
                withContext(api.dispatcher) { SubscriptionReleaseJob(api, nonNullToken, target as List<Subscription>, 1)() }
                return Unit
            }
            24 -> {
                an.a_2.o(target as List<*>, receiver as g4.q_2)
                return Unit
            }
            25 -> {
                val actor = target as j6.i
                val remaining = actor.e as AtomicInteger
                // Kind 25 throws IllegalStateException when the counter is zero or negative;
                // otherwise it consumes one item per count, so a count of 3 feeds exactly three
                // items before the loop stops at 0.
                check(remaining.get() > 0)
                do {
                    (actor.b as CoroutineScope).coroutineContext.ensureActive()
                    val consumer = actor.c as suspend (Any?) -> Any?
                    val item = (actor.d as kn.d_2).t()
                    consumer(item)
                } while (remaining.decrementAndGet() != 0)
                return Unit
            }
            26 -> {
                val scope = receiver as kotlinx.coroutines.channels.ProducerScope<Any?>
                val controller = target as g6.c_2
                val listener = g6.b_2(controller, scope)
                val tracker = controller.a
                // Registration happens under the tracker's lock; add returns false for a listener
                // already present, and then nothing else happens.
                synchronized(tracker.d) {
                    if ((tracker.f as LinkedHashSet<Any?>).add(listener)) {
                        // The first listener starts tracking with the current state
                        if ((tracker.f as LinkedHashSet<Any?>).size == 1) {
                            // Only the first listener reads the state and calls g(); each newly
                            // added listener then receives the current state e at once.
                            tracker.e = tracker.d()
                            a6.t_2.d().a(
                                h6.f_2.a,
                                tracker.javaClass.simpleName + ": initial state = " + tracker.e
                            )
                            tracker.g()
                        }
                        listener.a(tracker.e)
                    }
                }
                an.a_2.q(scope, b2.f0_2(14, target as g6.c_2, listener))
                return Unit
            }
            27 -> return enableNotifications()
            28 -> {
                // Kind 28 passes the negated current value to animation.b, so 0.3 becomes -0.3,
                // then clears the flag and runs the Runnable last.
                val state = value as h2.d_2
                val animation = state.e
                animation.b(0.0f - animation.b)
                state.c.a.value = false
                (target as Runnable).run()
                return Unit
            }
            else -> {
                // Returns the first account whose email equals target; it is null when there is no
                // user, no account list or no match, and with duplicate emails the earliest one
                // wins.
                val user = (value as AccountLookup).userRepository.loadUser()
                return user?.accounts?.let { accounts ->
                    val email = target as String
                    accounts.firstOrNull { it.email == email }
                }
            }
        }
    }

    /**
     * Fetches subscriptions on the API dispatcher, merges them with the locally stored sort-later
     * rows, prunes hidden extras that the server no longer sends, then turns the response into one
     * of three update types.
     */
    private suspend fun loadSubscriptions(): Any {
        val loader = target as m1_2
        val api = loader.b as SubscriptionApi
        val hiddenExtras = loader.d as AuthPreferences
        val user = (loader.c as repository.UserRepository).loadUser()
        val token = user?.token
        // Throws NullPointerException when no token is stored; the job's result is cast to
        // SubscriptionsResponse.
        val response = withContext(
            api.dispatcher
        ) { SubscriptionFetchJob(api, token!!, 2)() } as SubscriptionsResponse
        val sortLater = withContext(api.dispatcher) { api.subscriptionDao.getByActionState(SubscriptionActionState.TO_SORT_LATER.state) }

        // A null list becomes an empty one, and toMutableList copies, so additions below do not
        // touch the response's own list.
        val subscriptions = response.subscriptions?.toMutableList() ?: ArrayList()
        if (sortLater.isNotEmpty()) {
            // A row matches on the sender and name pair; every match is marked TO_SORT_LATER, so
            // duplicates in the response are all marked.
            for (subscription in subscriptions) {
                for (later in sortLater) {
                    if (subscription.sender == later.sender && subscription.name == later.name) {
                        subscription.actionState = SubscriptionActionState.TO_SORT_LATER
                    }
                }
            }
            // Subscriptions postponed locally but missing from the response are added back
            for (later in sortLater) {
                if (subscriptions.none { it.sender == later.sender && it.name == later.name }) {
                    subscriptions.add(later)
                }
            }
        }

        // Only the emptiness of this list is used, to tell whether any mailbox is still pending.
        val pendingEmails = response.mailboxes.filter { !it.done }.map { it.email }
        val noPendingMailboxes = pendingEmails.isEmpty()

        // Forget hidden extras that the server no longer returns
        val responseExtras = response.extras
        if (responseExtras != null) {
            val hidden = hiddenExtras.passedMarketingItems
            if (!hidden.isNullOrEmpty()) {
                val current = hiddenExtras.passedMarketingItems
                // Keeps only hidden ids the response still carries, in the stored order: hidden
                // [a, b, c] with response ids {b, c, d} gives [b, c], which differs and is saved;
                // an unchanged list is not rewritten.
                val remaining = current?.intersect(responseExtras.map { it.id }.toSet())?.toList()
                if (remaining != null && remaining != current) {
                    hiddenExtras.setPassedMarketingItems(remaining)
                }
            }
        }

        // Reads the preference again after the pruning above, so filtering uses the updated list;
        // a null extras list stays null.
        val visibleExtras = response.extras?.filter { extra ->
            !(hiddenExtras.passedMarketingItems ?: emptyList<Any?>()).contains(extra.id)
        }
        val pendingMailboxes = response.mailboxes.filterTo(ArrayList()) { !it.done }

        // done with no subscriptions and no pending mailbox gives SuccessEmptyUpdate; not done, or
        // done with no subscriptions but a pending mailbox, gives PendingUpdate; done with
        // subscriptions gives SuccessUpdate. For example, done=true, 0 subscriptions and one
        // mailbox not done yields PendingUpdate.
        return if (response.done && subscriptions.isEmpty() && noPendingMailboxes) {
            SuccessEmptyUpdate(response.actions, response.mailboxes)
        } else if (response.done && subscriptions.isEmpty() && !noPendingMailboxes || !response.done) {
            PendingUpdate(pendingMailboxes, response.actions, response.mailboxes, response.incrementalSubscriptions)
        } else {
            if (!response.done) {
                throw IllegalStateException("fetchSubscriptions failed to return Result with response : $response")
            }
            SuccessUpdate(response.actions, ArrayList(subscriptions), pendingMailboxes, visibleExtras?.let { ArrayList(it) }, response.mailboxes)
        }
    }

    /**
     * Checks on the IO dispatcher whether the channel is enabled and, only if it is, sends the
     * matching notification setting; when disabled it returns Unit without any request.
     */
    private suspend fun enableNotifications(): Any {
        val type = target as ChannelType
        val viewModel = value as RollbackPresenter
        val dispatcher = Dispatchers.IO
        val checker = (viewModel.dependency as StateHolder).holder as NotificationChannels
        val granted = withContext(dispatcher) { checker.isChannelEnabled(type) }
        if (granted) {
            // Ordinal 0 sets the first argument to true and ordinal 1 the second; any other
            // ordinal throws here, outside the try, so the caller receives it.
            val body = when (type.ordinal) {
                0 -> SettingsPushNotificationsBody(true)
                1 -> SettingsPushNotificationsBody(null, true)
                else -> throw NoWhenBranchMatchedException()
            }
            try {
                val settingsBody = SettingsNotificationsBody(body)
                val dependencies = viewModel.dependency as StateHolder
                val repository = UserSettingsRepository(dependencies.secondary, checker, Dispatchers.IO)
                repository.updateSettings(UserSettingsName.NOTIFICATIONS, settingsBody)
            } catch (e: Exception) {
                // The error is shown only while the presenter's job is still active, and only if a
                // fragment is attached, since view may be null.
                if (!viewModel.job.isCancelled) {
                    (viewModel.view as NotificationSettingsFragment?)?.showErrorSnackbar()
                }
                n7.c_2.u()
            }
        }
        return Unit
    }
}
