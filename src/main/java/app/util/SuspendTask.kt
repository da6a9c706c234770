/*
 * Bundles many unrelated suspend actions into one callable type. Each SuspendTask stores an
 * integer kind and up to three argument slots, and invoke switches on the kind to cast the slots
 * back to their real types and run the matching work. Callers choose a constructor, which fixes
 * which slots are filled, and then invoke the task with a receiver that some branches read as a
 * scope. Many branches nest further SuspendTask, CallTask, DataTask or request objects inside
 * withContext to move work onto a repository's dispatcher. The slot order for each kind is the
 * only contract, and a mismatch shows up as a ClassCastException when invoke runs.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.util

import android.content.Context
import android.net.Uri
import android.os.Build
import android.view.InputEvent
import androidx.compose.foundation.gestures.AnchoredDragFinishedSignal
import androidx.lifecycle.m1_2
import androidx.lifecycle.PausingDispatcher as p0_2
import androidx.lifecycle.Lifecycle as s_2
import androidx.lifecycle.LifecycleController as u_2
import androidx.lifecycle.w0_2
import app.actions.SubscriptionActionCall
import authapi.AuthApi
import app.calls.RepositoryCall
import app.core2.MultiTypeHolder
import app.cleaning.ComponentHolder2 as SettingsUseCase
import app.data.AccountRequest
import app.account.SubscriptionRepositoryImpl as MailRepositoryImpl
import app.data.UserApiCall
import app.account.UserRepositoryImpl
import app.deletion.DeleteMailboxUseCase
import app.flow.FeedbackRepository
import app.domain.StatsLoader
import app.cleaning.ComponentHolder2 as DataBundle
import app.core2.MultiHolder as DataHolder
import app.home.HomeViewModel
import app.imap.setup.ImapSettingsState
import app.rollback.RollbackPresenter as DeleteMailboxPresenter
import app.callbacks2.ChannelType as NotificationChannelType
import app.apppassword.web.AppPasswordActionHandler
import app.apppassword.web.ImapLoginViewModel
import app.apppassword.web.AppPasswordCheckJob as RedirectionCheckTask
import app.auth3.AuthPreferences as AppPreferences
import app.auth3.NotificationChannels as NotificationChannelManager
import app.fragment.args.ActionsPresenter as SyncPresenter
import app.fragment.args.SubscriptionFilter as SyncTransform
import providers.ProviderType
import push.PushRegistration as PushTokenManager
import app.referral.ReferralViewModel
import app.referral.ShareWithPartnerCode
import repository.SubscriptionRepository as MailRepository
import repository.UserRepository
import app.util2.await
import io.solvevia.android.data.entity.FeedbackBody
import app.requests.SettingsCall
import text.StringUtils as Prefs
import app.subscriptions.SubscriptionsUseCase
import app.sync.SyncFinished
import app.referral.state.RefereesViewModel as SyncViewModel
import app.tasks.DataTask
import app.timeouts.TimeoutFallback
import app.mailbox.delete.EmailSettingsFragment
import app.helpers.AppUtils as Toasts
import app.core2.MultiTypeHolder as AccountActionsUseCase
import app.core2.MultiTypeHolder as AttachmentsUseCase
import app.user.UserUseCase
import app.apppassword.webview.PreRedirectionCheck
import b2.d1_2
import com.albenor.auth.domain.model.AppPasswordFlowAuto
import com.albenor.auth.presentation.apppassword.AppPasswordDoneAction
import com.albenor.auth.presentation.apppassword.AppPasswordFlowAutoView
import com.albenor.auth.presentation.apppassword.AppPasswordFlowView
import com.albenor.auth.presentation.apppassword.AppPasswordWebViewActivity
import com.google.android.gms.internal.measurement.z3_2
import i0.y0_2
import io.solvevia.android.R
import io.solvevia.android.data.entity.Account
import io.solvevia.android.data.entity.Attachment
import io.solvevia.android.data.entity.DeleteEmailAccountCheckResponse
import io.solvevia.android.data.entity.DeleteEmailAccountResponse
import io.solvevia.android.data.entity.FeedbackMood
import io.solvevia.android.data.entity.Settings
import io.solvevia.android.data.entity.SettingsNotificationsBody
import io.solvevia.android.data.entity.StatsDisplay
import io.solvevia.android.data.entity.SubscriptionActionState
import io.solvevia.android.data.entity.User
import io.solvevia.android.data.entity.UserSettingsName
import java.util.concurrent.CancellationException
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.produceIn
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import q0.c2_2

/**
 * Each instance is a fixed record of kind plus three slots. firstArg, secondArg and thirdArg mean
 * something different for each kind, so read the matching branch of invoke before filling or
 * reusing a slot.
 */
class SuspendTask private constructor(
    private val kind: Int,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?
) : suspend (Any?) -> Any? {

    /**
     * Builds kind 23 with the check in firstArg, the activity in secondArg and the url in
     * thirdArg, so the slot order differs from the parameter order.
     */
    constructor(activity: AppPasswordWebViewActivity, check: PreRedirectionCheck, url: String) :
        this(23, check, activity, url)

    /**
     * Builds kind 10, which reads the node, its coordinates and the bounds lambda back from the
     * three slots in this order.
     */
    constructor(node: f0.g_2, coordinates: d1_2, boundsProvider: () -> Any?) :
        this(10, node, coordinates, boundsProvider)

    /**
     * firstArg stays null, so this form only fits kinds whose branch reads just secondArg and
     * thirdArg, such as kind 13 as built by kind 9.
     */
    constructor(second: Any?, third: Any?, continuation: kotlin.coroutines.Continuation<*>?, kind: Int) : this(kind, null, second, third)

    /** The form with the coroutine machinery's continuation, unused here. */
    constructor(first: Any?, second: Any?, third: Any?, continuation: kotlin.coroutines.Continuation<*>?, kind: Int) : this(kind, first, second, third)

    /**
     * Only thirdArg is filled, so the chosen kind must not read firstArg or secondArg.
     */
    constructor(third: Any?, continuation: kotlin.coroutines.Continuation<*>?, kind: Int) : this(kind, null, null, third)

    /**
     * Same slots as the form above, without a continuation parameter.
     */
    constructor(third: Any?, kind: Int) : this(kind, null, null, third)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? {
        // Kinds 1, 5, 13 and 16 return a result from their work, kind 0 throws, and every other
        // branch returns Unit.
        return when (kind) {
            0 -> {
                throw IllegalStateException("Not implemented")
            }
            1 -> {
                // Runs the block in thirdArg on a new p0_2, while a u_2 built from the s_2 in
                // secondArg, the state in firstArg and the scope's Job exists. A scope without a
                // Job fails before anything runs.
                val scope = receiver as CoroutineScope
                val job = scope.coroutineContext[Job]
                    ?: throw IllegalStateException("when[State] methods should have a parent job")
                val dispatcher = p0_2()
                val controller = u_2(secondArg as s_2, firstArg as s_2.State, dispatcher.dispatchQueue, job)
                try {
                    withContext(dispatcher, thirdArg as suspend CoroutineScope.() -> Any?)
                } finally {
                    // finish is in finally so it is reached whether the block completes, throws or
                    // is cancelled; the branch's value is the block's result.
                    controller.finish()
                }
            }
            2 -> {
                // Calls abortDemand on the m1_2 held as the use case's primary with the two
                // strings from secondArg and thirdArg, and drops its result.
                val useCase = firstArg as AccountActionsUseCase
                val api = useCase.primary as m1_2
                api.abortDemand(secondArg as String, thirdArg as String)
                Unit
            }
            3 -> {
                // Maps each Attachment in secondArg to its cloudSearchId and passes the ids,
                // copied into a new ArrayList, with the string in thirdArg. An empty list still
                // makes the call, with no ids.
                val bundle = firstArg as MultiTypeHolder
                val ids = (secondArg as ArrayList<*>).map { (it as Attachment).cloudSearchId }
                val api = bundle.primary as m1_2
                api.createDownloadDemand(thirdArg as String, ArrayList(ids))
                Unit
            }
            4 -> {
                // Same shape as kind 3, but the ids go to createMoveDemand instead.
                val useCase = firstArg as AttachmentsUseCase
                val ids = (secondArg as ArrayList<*>).map { (it as Attachment).cloudSearchId }
                val api = useCase.primary as m1_2
                api.createMoveDemand(thirdArg as String, ArrayList(ids))
                Unit
            }
            5 -> {
                // Unlike kind 2, the result of moveDemandEmailsToTrash is returned to the caller.
                val useCase = firstArg as AccountActionsUseCase
                val api = useCase.primary as m1_2
                api.moveDemandEmailsToTrash(secondArg as String, thirdArg as String)
            }
            6 -> {
                // Shows loading, then combines the repository's subscription and action states
                // through a SyncTransform built with the string in thirdArg. collect() suspends
                // for as long as the combined flow runs.
                val presenter = secondArg as SyncPresenter
                val bundle = presenter.source as MultiTypeHolder
                try {
                    presenter.updateView(loading = true)
                    val repository = bundle.primary as MailRepositoryImpl
                    // Each produceIn gets its own new CoroutineScope on the repository dispatcher,
                    // so both producer coroutines have a fresh Job rather than the caller's.
                    val data = repository.subscriptionsState.produceIn(CoroutineScope(repository.dispatcher)).consumeAsFlow()
                    val state = repository.actionsState.produceIn(CoroutineScope(repository.dispatcher)).consumeAsFlow()
                    combine(data, state, SyncTransform(presenter, thirdArg as String, null) as suspend (List<*>, List<*>) -> Unit).collect()
                } catch (e: Exception) {
                    // Cancellation is caught as well but leaves the loading state unchanged, while
                    // any other Exception switches loading off. In both cases the branch returns
                    // Unit instead of rethrowing.
                    if (e !is CancellationException) {
                        presenter.updateView(loading = false)
                    }
                }
                Unit
            }
            7 -> {
                // Iterates with kn.a_2 over the object in thirdArg. For each element it sets
                // c2.v1_2.b to false, then calls a1.r_2.a() only when the locked check below is
                // true. On any Throwable, the object and the cause go to ad.b_2.w and the error is
                // rethrown; a normal end calls a(null).
                val channel = thirdArg as kn.d_2
                try {
                    val iterator = kn.a_2(channel)
                    while (iterator.b() as Boolean) {
                        iterator.c()
                        c2.v1_2.b.set(false)
                        // The h field is read and tested inside one synchronized block on
                        // a1.r_2.b, and a1.r_2.a() runs only after that lock is released.
                        val hasChanges = synchronized(a1.r_2.b) {
                            val modified = (a1.r_2.i.get() as a1.d_2).h
                            modified != null && modified.h()
                        }
                        if (hasChanges) {
                            a1.r_2.a()
                        }
                    }
                } catch (e: Throwable) {
                    ad.b_2.w(channel, e)
                    throw e
                }
                channel.a(null)
                Unit
            }
            8 -> {
                (firstArg as e5.a_2).a.c(secondArg as Uri, thirdArg as InputEvent)
                Unit
            }
            9 -> {
                // Deletes the mail account in thirdArg. It shows the dialog, runs kind 13 on IO,
                // stores the result, then either closes the screen or restarts at the splash
                // screen.
                val presenter = secondArg as DeleteMailboxPresenter
                try {
                    presenter.view?.loadingDialog?.show()
                    val holder = presenter.dependency as DataHolder
                    val useCase = DeleteMailboxUseCase(
                        Dispatchers.IO,
                        holder.context as MailRepository,
                        holder.owner as UserRepository
                    )
                    val email = (thirdArg as Account).email
                    // Kind 13 reads the use case from secondArg and the email from thirdArg, which
                    // is why they go in the second and third parameters with null as the
                    // continuation.
                    val user = withContext(Dispatchers.IO, SuspendTask(useCase, email, null, 13)) as User?
                    if (user != null) {
                        // A non-null user is saved through UserUseCase. A null user instead runs
                        // SettingsCall kind 13 on IO.
                        UserUseCase((presenter.dependency as DataHolder).owner as UserRepository).updateUser(user, null)
                    } else {
                        val settingsUseCase = (presenter.dependency as DataHolder).state as SettingsUseCase
                        withContext(Dispatchers.IO, CallTask(SettingsCall(13, settingsUseCase), null, 11))
                    }
                    presenter.view?.loadingDialog?.dismiss()
                    // With a user and a live view, a toast appears, the screen is popped and the
                    // branch ends. A null user leads to the splash intent below, and a success
                    // with no view does nothing further.
                    if (user != null) {
                        val fragment = presenter.view
                        if (fragment != null) {
                            fragment.activity?.let { Toasts.showToast(it, R.string.settings_delete_mailbox) }
                            fragment.activity?.onBackPressed()
                            return Unit
                        }
                    }
                    val fragment = presenter.view
                    if (fragment != null) {
                        val context: Context? = fragment.context
                        if (context != null) {
                            fragment.startActivity(Navigation.splashIntent(context))
                        }
                    }
                } catch (e: Exception) {
                    // On failure n7.c_2.s() is called and the error toast appears only while the
                    // presenter's job is not cancelled. The dialog is dismissed in every error
                    // case.
                    n7.c_2.s()
                    if (!presenter.job.isCancelled) {
                        presenter.view?.context?.let { Toasts.showToast(it, R.string.error_occurred) }
                    }
                    presenter.view?.loadingDialog?.dismiss()
                }
                Unit
            }
            10 -> {
                // Nothing happens when the bounds are null or when modifier.E0 returns true for
                // them and modifier.O. Otherwise the caller suspends until its request is resumed
                // or cancelled.
                val node = firstArg as f0.g_2
                val modifier = node.G
                val boundsProvider = f0.e_2(node, secondArg as d1_2, thirdArg as () -> Any?)
                val bounds = boundsProvider.invoke() as i1.d_2?
                if (bounds != null && !modifier.E0(bounds, modifier.O)) {
                    suspendCancellableCoroutine<Unit> { continuation ->
                        val request = z.i(boundsProvider, continuation)
                        // The new request is matched against the pending ones in requests, from
                        // the last index down to 0.
                        val queue = modifier.K
                        val requests = queue.b as s0.d_2
                        val current = boundsProvider.invoke() as i1.d_2?
                        if (current == null) {
                            continuation.resume(Unit)
                        } else {
                            // The cancellation hook is registered before the request is inserted.
                            continuation.invokeOnCancellation(pj.j(19, queue, request))
                            // fromClosedRange(0, c - 1, 1).last is c - 1 for c > 0 and -1 for c =
                            // 0. For example, three pending requests give index 2. With -1 the
                            // walk is skipped and the request goes to position 0.
                            var index = IntProgression.fromClosedRange(0, requests.c - 1, 1).last
                            var inserted = false
                            if (index >= 0) {
                                while (true) {
                                    val other = (requests.a[index] as z.i).a.invoke() as i1.d_2?
                                    if (other != null) {
                                        val intersection = current.d(other)
                                        // A result of d equal to the new bounds places the request
                                        // right after the entry at index and stops the walk.
                                        if (intersection == current) {
                                            requests.b(index + 1, request)
                                            inserted = true
                                            break
                                        }
                                        // A result that differs from the entry's own bounds makes
                                        // that entry fail with the CancellationException below;
                                        // the walk then continues downward.
                                        if (intersection != other) {
                                            val cause = CancellationException(
                                                "bringIntoView call interrupted by a newer, non-overlapping call"
                                            )
                                            var last = requests.c - 1
                                            if (last <= index) {
                                                while (true) {
                                                    (requests.a[index] as z.i).b.i(cause)
                                                    if (last == index) {
                                                        break
                                                    }
                                                    last++
                                                }
                                            }
                                        }
                                    }
                                    if (index == 0) {
                                        break
                                    }
                                    index--
                                }
                            }
                            // With no match found, the request goes to the front at position 0,
                            // and modifier.F0() runs only while modifier.P is false.
                            if (!inserted) {
                                requests.b(0, request)
                            }
                            if (!modifier.P) {
                                modifier.F0()
                            }
                        }
                    }
                }
                Unit
            }
            11 -> {
                // Keeps the g6.c_2 entries in tracker.b whose b(spec) is true and wraps each one
                // with ln.c_2. The array is passed to f6.h_2 and collected with an f6.i built from
                // thirdArg and spec. When no entry matches, the array is empty.
                val spec = secondArg as j6.p_2
                val tracker = firstArg as hf.a_2
                val flows = (tracker.b as List<*>)
                    .filter { (it as g6.c_2).b(spec) }
                    .map { ln.c_2(a3.q_2(it as g6.c_2, null, 26), EmptyCoroutineContext, -2, 1) }
                val flow = ln.a0_2.d(f6.h_2(0, flows.toList().toTypedArray<ln.h_2>()))
                flow.collect(f6.i(0, thirdArg as f6.e_2, spec))
                Unit
            }
            12 -> {
                // Runs SubscriptionActionCall kind 7 with the list and the state on the
                // repository's dispatcher, so the caller's dispatcher is left untouched.
                val repository = (firstArg as SubscriptionsUseCase).mailRepository as MailRepositoryImpl
                withContext(
                    repository.dispatcher,
                    SubscriptionActionCall(secondArg as ArrayList<*>, repository, thirdArg as SubscriptionActionState, null, 7)
                )
                Unit
            }
            13 -> {
                val email = thirdArg as String
                val useCase = secondArg as DeleteMailboxUseCase
                val userRepository = useCase.userRepository as UserRepositoryImpl
                // UserApiCall kind 2 returns the token, and every status check reuses that same
                // token and email through AccountRequest kind 0.
                val response = withContext(
                    userRepository.dispatcher,
                    UserApiCall(userRepository, email, null, 2)
                ) as DeleteEmailAccountResponse
                val token = response.token
                var check = withContext(
                    userRepository.dispatcher,
                    AccountRequest(0, token, email, null, userRepository)
                ) as DeleteEmailAccountCheckResponse
                // polls until the server reports the deletion as done
                while (!check.done) {
                    // retry is passed to delay, which counts milliseconds, so a retry of 2000
                    // waits two seconds between checks. delay is cancellable, so cancelling the
                    // caller ends the loop here.
                    delay(check.retry.toLong())
                    check = withContext(
                        userRepository.dispatcher,
                        AccountRequest(0, token, email, null, userRepository)
                    ) as DeleteEmailAccountCheckResponse
                }
                val mailRepository = useCase.mailRepository as MailRepositoryImpl
                // Runs DataTask kind 21 for the email on the mail repository only after the
                // deletion reports done.
                withContext(mailRepository.dispatcher, DataTask(mailRepository, email, null, 21))
                // result must be non-null once done is true, or !! throws a NullPointerException,
                // which kind 9 catches as an Exception.
                check.result!!.user
            }
            14 -> {
                val manager = secondArg as PushTokenManager
                val newToken = thirdArg as String?
                val saved = (manager.preferences as AppPreferences).getFirebaseToken()
                // Returns early when the new token equals the stored fcmToken, including when both
                // are null, or when there is no stored record or appInstanceId. Past this point
                // saved and its appInstanceId are non-null.
                if (saved?.fcmToken == newToken || saved?.appInstanceId == null) {
                    return Unit
                }
                // A null newToken falls back to the stored fcmToken, which is non-null here
                // because the equality check above failed.
                val token = newToken ?: saved.fcmToken
                if (newToken != null) {
                    // Only a non-null new token is written under KEY_FCM_TOKEN. A fallback token
                    // is sent without being saved again.
                    Prefs.putString((manager.preferences as AppPreferences).prefs, "KEY_FCM_TOKEN", newToken)
                }
                val repository = manager.userRepository as UserRepositoryImpl
                // Sends the token with appInstanceId through AccountRequest kind 2 on the user
                // repository's dispatcher.
                withContext(
                    repository.dispatcher,
                    AccountRequest(2, token, saved.appInstanceId, null, repository)
                )
                // Double-checked creation: gh.b_2.b is built once under the class lock, and the
                // outer check skips the lock after that.
                if (gh.b_2.b == null) {
                    synchronized(gh.b_2::class.java) {
                        if (gh.b_2.b == null) {
                            gh.b_2.b = gh.b_2(0)
                        }
                    }
                }
                val helper = gh.b_2.b as gh.b_2
                val context = manager.context as Context
                val instance = mf.j.c
                // A null mf.j.c takes the gh.b_2.s path. Otherwise the token and the context go to
                // the hh.d_2 path, tagged "App".
                if (instance == null) {
                    gh.b_2.s(0, gh.a_2(helper, 1), 3)
                } else {
                    val sdk = hh.d_2.a(instance)
                    sdk.a.e.G(ag.b_2(context, sdk, token, "App"))
                }
                Unit
            }
            15 -> {
                val repository = (firstArg as FeedbackRepository).repository as UserRepositoryImpl
                // loadUser()!! throws when no user is stored, so feedback is only sent for a
                // loaded user; the mood and message come from secondArg and thirdArg.
                withContext(repository.ioDispatcher) {
                    val token = repository.loadUser()!!.token
                    repository.api.updateFeedback(token, FeedbackBody(mood = secondArg as FeedbackMood, message = thirdArg as String?)).await()
                }
                Unit
            }
            16 -> {
                val useCase = firstArg as SettingsUseCase
                val channels = useCase.secondary as NotificationChannelManager
                val body = thirdArg
                val repository = useCase.primary as UserRepositoryImpl
                // Saves the setting named by secondArg with the body in thirdArg and returns the
                // resulting Settings.
                val settings = withContext(
                    repository.dispatcher,
                    RepositoryCall(repository, secondArg as UserSettingsName, body, null)
                ) as Settings
                // Only a notifications body on API 26 or later touches channels. For each flag,
                // true creates the channel, false deletes it and null leaves it as it is.
                if (body is SettingsNotificationsBody) {
                    if (Build.VERSION.SDK_INT >= 26) {
                        val important = body.push.important
                        if (important == true) {
                            channels.createChannel(NotificationChannelType.IMPORTANT)
                        } else if (important == false) {
                            channels.deleteChannel(NotificationChannelType.IMPORTANT)
                        }
                        val news = body.push.news
                        if (news == true) {
                            channels.createChannel(NotificationChannelType.NEWS)
                            // Returns right after creating NEWS; the value is the same settings as
                            // at the end of the branch.
                            return settings
                        }
                        if (news == false) {
                            channels.deleteChannel(NotificationChannelType.NEWS)
                        }
                    }
                }
                settings
            }
            17 -> {
                val ref = secondArg as Ref.ObjectRef<Any?>
                // The loaded user is written into the ObjectRef from secondArg, so the caller
                // reads it after this task finishes.
                ref.element = ((thirdArg as HomeViewModel).bundle.secondary as UserRepository).loadUser()
                Unit
            }
            18 -> {
                val scope = receiver as v1.z_2
                // coroutineScope waits for every child started inside h7.o_2 before this branch
                // returns.
                kotlinx.coroutines.coroutineScope(h7.o_2(scope, secondArg as y0_2, thirdArg as m0.f0_2, null, 1))
                Unit
            }
            19 -> {
                val scope = receiver as CoroutineScope
                val viewModel = secondArg as SyncViewModel
                try {
                    // The DataTask kind 10 runs as a child of the receiver scope. SyncFinished is
                    // posted only after it completes, and any Exception calls n7.c_2.u() instead.
                    joinAll(scope.launch(block = DataTask(viewModel, thirdArg as String, null, 10)))
                    viewModel.referees.k(SyncFinished)
                } catch (e: Exception) {
                    n7.c_2.u()
                }
                Unit
            }
            20 -> {
                val viewModel = thirdArg as ReferralViewModel
                val useCase = viewModel.userUseCase
                try {
                    // loadUser runs on the caller's dispatcher, and a null user or partner code
                    // leads to posting null.
                    val user = useCase.userRepository.loadUser() as User?
                    val partnerCode = user?.partnerCode
                    val referral = viewModel.referralLiveData
                    var share: ShareWithPartnerCode? = null
                    if (partnerCode != null) {
                        val stats = withContext(
                            Dispatchers.IO,
                            CallTask(StatsLoader(useCase.userRepository, Dispatchers.IO, 2), null, 19)
                        ) as StatsDisplay
                        // Stats load on IO before sharing, and deletedMails is converted with
                        // toInt for ShareWithPartnerCode.
                        share = ShareWithPartnerCode(partnerCode, stats.user.deletedMails.toInt())
                    }
                    referral.k(share)
                } catch (e: Exception) {
                    n7.c_2.u()
                }
                Unit
            }
            21 -> {
                val scope = receiver as v1.z_2
                val viewConfiguration = b2.f_2.t(scope).M
                val tracker = a1.e0_2(viewConfiguration)
                t1.c_2.u(scope, e0.h_2(secondArg as n7.d_2, tracker, thirdArg as y0_2, null))
                Unit
            }
            22 -> {
                val scope = receiver as CoroutineScope
                // Collects q0.e_2.R of an m0.w_2 made from secondArg into an f6.i built with
                // thirdArg and the receiver scope.
                q0.e_2.R(m0.w_2(secondArg as c2_2, 1)).collect(f6.i(4, thirdArg as w.c_2, scope))
                Unit
            }
            23 -> {
                // Hides loading, then passes a RedirectionCheckTask and a TimeoutFallback for the
                // same url to gh.b_2.d.h with 10000L.
                val url = thirdArg as String
                val activity = secondArg as AppPasswordWebViewActivity
                val check = firstArg as PreRedirectionCheck
                (activity.binding.flowView as AppPasswordFlowView).hideLoading()
                gh.b_2.d.h(
                    RedirectionCheckTask(activity, check, url),
                    TimeoutFallback(url, 9),
                    10000L
                )
                Unit
            }
            24 -> {
                val url = thirdArg as String?
                val activity = firstArg as AppPasswordWebViewActivity
                (activity.binding.flowAuto as AppPasswordFlowAutoView).showAppPasswordFlow(activity.provider.value)
                (activity.binding.flowView as AppPasswordFlowView).loadUrl((secondArg as ImapSettingsState).enableImap, false)
                // Waits 8000 ms after loading the enableImap page. A null url then shows the IMAP
                // error, while any other url is loaded in the web view; cancelling during the wait
                // skips both.
                delay(8000L)
                if (url == null) {
                    activity.showImapError()
                } else {
                    (activity.binding.flowView as AppPasswordFlowView).webView?.loadUrl(url)
                }
                Unit
            }
            25 -> {
                val provider = thirdArg as ProviderType
                val imapLoginViewModel = secondArg as ImapLoginViewModel
                val holder = imapLoginViewModel.dataHolder
                // The flow is fetched on IO. isFlowDirect reads KEY_IS_FLOW_DIRECT, default false,
                // only for GMAIL, and is true for every other provider.
                imapLoginViewModel.autoFlow =
                    withContext(Dispatchers.IO) { (holder.primary as AuthApi).getAppPasswordFlow(provider.value).await() }
                imapLoginViewModel.isFlowDirect = if (provider == ProviderType.GMAIL) {
                    (holder.tertiary as AppPreferences).prefs.getBoolean("KEY_IS_FLOW_DIRECT", false)
                } else {
                    true
                }
                imapLoginViewModel.error = Exception()
                Unit
            }
            26 -> {
                val activity = firstArg as AppPasswordWebViewActivity
                val flowView = activity.binding.flowView as AppPasswordFlowView
                val url = thirdArg as String
                val provider = activity.provider
                // Builds w0_2 with the string from secondArg, the flow view, the url, the done
                // action and handler kind 14, and runs it on the main dispatcher.
                withContext(
                    Dispatchers.Main,
                    w0_2(
                        secondArg as String,
                        flowView,
                        url,
                        AppPasswordDoneAction(activity, url),
                        AppPasswordActionHandler(activity, 14),
                        provider,
                        null
                    )
                )
                Unit
            }
            27 -> {
                // Emits everything from the flow that thirdArg builds for the receiver scope into
                // the collector in secondArg.
                val scope = receiver as CoroutineScope
                (secondArg as FlowCollector<Any?>).emitAll((thirdArg as mn.d_2).g(scope))
                Unit
            }
            // Runs the action with secondArg, then cancels the scope in thirdArg with
            // AnchoredDragFinishedSignal. If the action throws, the cancel is not reached.
            28 -> {
                val action = firstArg as suspend (Any?) -> Any?
                action(secondArg)
                (thirdArg as CoroutineScope).cancel(AnchoredDragFinishedSignal())
                Unit
            }
            else -> {
                // Any kind not matched above ends here, whatever its value. It collects with an
                // ln.l_2 built from a fresh ObjectRef, the receiver scope and the function in
                // thirdArg.
                val scope = receiver as CoroutineScope
                q0.e_2.R(secondArg as () -> Any?)
                    .collect(ln.l_2(Ref.ObjectRef<Any?>(), scope, thirdArg as Function2<*, *, *>, 2))
                Unit
            }
        }
    }
}

/** The delete-mailbox screen's loading dialog, made on first use; null on any other screen. */
private val androidx.fragment.app.Fragment.loadingDialog: android.app.AlertDialog?
    get() = (this as? EmailSettingsFragment)?.dialog?.value as android.app.AlertDialog?
