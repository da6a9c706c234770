/*
 * Implements one suspending function of a CoroutineScope whose work is picked by the integer kind,
 * with two untyped arguments cast inside each branch to the types that branch expects. The
 * branches follow a few shapes: collecting a flow into a collector, running repository work on the
 * IO dispatcher and then updating a view model, launching child coroutines and joining them, and
 * choosing between a poor-connection toast and an error handler. Callers must pass arguments whose
 * runtime types match the kind, or the cast throws ClassCastException. Kinds 6 and 22 return the
 * value they compute, and most other branches end in Unit.
 */
package app.attachments

import android.widget.EditText
import android.widget.Toast

import com.albenor.auth.presentation.imap.LoginActivity
import com.albenor.auth.remote.ProviderResponse

import io.solvevia.android.R
import io.solvevia.android.data.entity.AttachmentDownloadState
import io.solvevia.android.data.entity.Subscription
import io.solvevia.android.data.entity.SubscriptionActionState
import io.solvevia.android.data.entity.User
import io.solvevia.android.data.entity.UserSettingsName
import io.solvevia.android.view.landing.LandingActivity
import io.solvevia.android.view.landing.LandingActivityB
import io.solvevia.android.view.landing.LandingActivityC
import io.solvevia.android.view.landing.LandingActivityD
import io.solvevia.android.view.landing.LandingActivityE
import io.solvevia.android.view.landing.onboarding.OnboardingActivityC
import io.solvevia.android.view.landing.onboarding.OnboardingActivityE
import io.solvevia.android.view.login.AddInboxActivity

import java.net.UnknownHostException
import java.util.Collections

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.ImageResult

import io.solvevia.android.data.entity.Attachment as AttachmentsTrack
import io.solvevia.android.data.entity.Subscription as SubscriptionItem

import retrofit2.await

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import repositories.SubscriptionsRepository as SubscriptionRepository
import consent.PrivacyStore as PrivacyAcceptance
import consent.ConsentStore as TermsAcceptance
import app.collect.CollectorAdapter
import app.consent.ConsentCoroutine
import app.account.UserQuery as UserRepositoryBlock
import app.account.UserRepositoryImpl
import app.helpers.showToast
import app.fetch.FetchFlowLambda as FetchBlock
import app.fetch.FetchPresenter
import app.home.view.ConnectivitySnackbar
import app.home.view.HomeActivityAttachment
import pages.ShareType
import app.network.NetworkMonitor
import preferences.PreferencesHolder
import app.imap.setup.AuthRepository
import app.auth3.NotificationChannels as SettingsService
import repository.UserRepository
import app.cleaning.ComponentHolder2 as UserSettingUpdater
import subscriptions.ActionDone
import app.subscriptions2.AskReconnectAccount
import app.subscriptions2.SubscriptionsViewModel
import app.subscriptions2.UiEvent
import tasks.AttachmentsLoader
import app.attachment.AttachmentSetup

/** Suspending block shared by several screens; [kind] selects the work that runs. */
@Suppress("UNCHECKED_CAST")
class ActionCoroutine(
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Leaves firstArg null, which suits the branches that read only secondArg; for kind 9 a null
     * firstArg means both terms and privacy are accepted.
     */
    constructor(secondArg: Any?, kind: Int) : this(null, secondArg, kind)

    /** The forms the callers use: the completion they pass (null) is not kept. */
    constructor(firstArg: Any?, secondArg: Any?, completion: Continuation<*>?, kind: Int) : this(firstArg, secondArg, kind)

    /**
     * Like the two-argument form, the completion is discarded and firstArg is left null.
     */
    constructor(secondArg: Any?, completion: Continuation<*>?, kind: Int) : this(null, secondArg, kind)

    /**
     * The result is the last expression of the chosen branch, and a few branches leave early with
     * return. Only kinds 1, 3, 8 and 28 catch Exception; the other branches let failures reach the
     * caller.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (kind) {
            0 -> {
                val adapterState = firstArg as e0.e_2
                // collect suspends until the flow completes, so this branch runs for as long as
                // the flow keeps emitting.
                val flow = q0.e_2.R(e0.g_2(adapterState, 2))
                flow.collect(CollectorAdapter(11, secondArg as AttachmentFragment))
                Unit
            }
            1 -> {
                val attachmentsTracks = secondArg as ArrayList<AttachmentsTrack>
                val viewModel = firstArg as AttachmentsViewModel
                try {
                    // STARTED is set before the setup and the loader are built, so a failure at
                    // any later step still reaches the catch that resets the list to NONE.
                    viewModel.updateAttachments(attachmentsTracks, AttachmentDownloadState.STARTED, false)
                    val attachmentsSetup = viewModel.setup
                    val storageHelper = attachmentsSetup.storage
                    val userManager = attachmentsSetup.repository
                    val io = Dispatchers.IO
                    val attachmentSetup = AttachmentSetup(userManager, storageHelper, io)
                    val userEmail = viewModel.selectedAccount.email
                    // withContext suspends until the loader finishes on the IO dispatcher, so the
                    // reload below runs only after the download has returned normally.
                    withContext(
                        io,
                        AttachmentsLoader(
                            attachmentSetup,
                            attachmentsTracks,
                            userEmail,
                            null,
                            3
                        ) as suspend CoroutineScope.() -> Any?
                    )
                    viewModel.loadAttachments(true)
                } catch (error: Exception) {
                    // Any Exception, including one thrown by loadAttachments, puts the same list
                    // back to NONE, here with the flag set to true.
                    viewModel.updateAttachments(attachmentsTracks, AttachmentDownloadState.NONE, true)
                    n7.c_2.u()
                }
                Unit
            }
            2 -> {
                val presenter = secondArg as FetchPresenter
                // The five blocks run concurrently in the given scope, and joinAll waits until
                // each one has completed, whatever order they finish in.
                joinAll(
                    scope.launch(block = FetchBlock(presenter, null, 1) as suspend CoroutineScope.() -> Unit),
                    scope.launch(block = FetchBlock(presenter, null, 2) as suspend CoroutineScope.() -> Unit),
                    scope.launch(block = FetchBlock(presenter, null, 3) as suspend CoroutineScope.() -> Unit),
                    scope.launch(block = FetchBlock(presenter, null, 4) as suspend CoroutineScope.() -> Unit),
                    scope.launch(block = FetchBlock(presenter, null, 5) as suspend CoroutineScope.() -> Unit)
                )
                Unit
            }
            3 -> {
                try {
                    val presenter = firstArg as FetchPresenter
                    val holder = presenter.fetchState
                    // Both dependencies come from untyped fields and are cast inside the try, so a
                    // wrong type is swallowed along with any update failure.
                    val userManager = holder.c as UserRepository
                    val settingsService = holder.y as SettingsService
                    // secondArg is the value written for the LANGUAGE setting.
                    UserSettingUpdater(userManager, settingsService, Dispatchers.IO)
                        .updateSetting(UserSettingsName.LANGUAGE, secondArg as String)
                } catch (error: Exception) {
                    // a failed language update is ignored
                }
                Unit
            }
            4 -> {
                val presenter = secondArg as p0.p_2
                val flow = presenter.G.c()
                // Collects until the flow completes; the collector is given the scope as well as
                // the presenter.
                flow.collect(f6.i(7, presenter, scope))
                Unit
            }
            5 -> {
                val animatable = (firstArg as d0.r_2).c as Animatable<Float, AnimationVector1D>
                // animateTo suspends until the value reaches 0.0f, so the branch returns only
                // after the animation has finished.
                animatable.animateTo(0.0f, secondArg as AnimationSpec<Float>)
                Unit
            }
            6 -> {
                val loader = firstArg as ImageLoader
                // Coil's execute suspends until the request finishes and returns an error result
                // for a failed load instead of throwing. That result is the value of this branch.
                val result = loader.execute(secondArg as ImageRequest)
                result as ImageResult
            }
            7 -> {
                val userManager = firstArg as NetworkMonitor
                val connectedState = secondArg as ConnectivitySnackbar
                // Unlike most branches, this one returns whatever collect returns rather than
                // ending in Unit.
                userManager.connectedState.collect(CollectorAdapter(13, connectedState))
            }
            8 -> {
                val wrapper = secondArg as HomeActivityAttachment
                try {
                    val user = (wrapper.dispatcher2.b as UserRepositoryImpl).loadUser() as User?
                    if (user == null) {
                        // Without a loaded user nothing is collected, and the branch returns Unit
                        // early.
                        return Unit
                    }
                    val repository = wrapper.dispatcher2.b as UserRepositoryImpl
                    // The flow is obtained on the repository's own IO dispatcher and then
                    // collected back in the caller's context.
                    val flow = withContext(
                        repository.ioDispatcher,
                        UserRepositoryBlock(repository, null, 3) as suspend CoroutineScope.() -> Flow<Any?>
                    )
                    flow.collect(g4.m_2(CollectorAdapter(14, wrapper), 1))
                } catch (error: Exception) {
                    // Failures while loading the user, building the flow or collecting it all end
                    // here, and the branch still returns Unit.
                    n7.c_2.u()
                }
                Unit
            }
            9 -> {
                val wrapper = secondArg as HomeActivityAttachment
                // A null share type accepts both documents. TERMS or PRIVACY accepts only that
                // one, and any other value does nothing.
                val holder = firstArg as ShareType?
                if (holder == null) {
                    // Terms is accepted before privacy with no catch, so if the first accept
                    // throws, the second never runs.
                    TermsAcceptance(wrapper.dispatcher2.b as UserRepository, Dispatchers.IO, 0).accept()
                    PrivacyAcceptance(wrapper.dispatcher2.b as UserRepository, Dispatchers.IO, 0).accept()
                } else {
                    if (ShareType.TERMS == holder) {
                        TermsAcceptance(wrapper.dispatcher2.b as UserRepository, Dispatchers.IO, 0).accept()
                    } else if (ShareType.PRIVACY == holder) {
                        PrivacyAcceptance(wrapper.dispatcher2.b as UserRepository, Dispatchers.IO, 0).accept()
                    }
                }
                Unit
            }
            10 -> {
                val holder = secondArg as HomeActivityAttachment
                // A single launched ConsentCoroutine is awaited, so joinAll here just waits for
                // that one job.
                joinAll(
                    scope.launch(block = ConsentCoroutine(holder, null, 9) as suspend CoroutineScope.() -> Unit)
                )
                Unit
            }
            11 -> {
                val presenter = firstArg as LandingActivity
                val connectivityState = presenter.connectivityChecker
                // When offline the failure becomes a poor-connection toast; when online the
                // UnknownHostException in secondArg goes to the error handler. Kinds 12, 14, 16,
                // 18, 24 and 25 repeat this for other screens.
                if (!connectivityState.isOnline()) {
                    presenter.showToast(R.string.poor_internet_connection)
                } else {
                    presenter.errorHandler().onError(secondArg as UnknownHostException)
                }
                Unit
            }
            12 -> {
                val landingActivity = firstArg as LandingActivityB
                val connectivityState = landingActivity.connectivityChecker
                if (!connectivityState.isOnline()) {
                    landingActivity.showToast(R.string.poor_internet_connection)
                } else {
                    landingActivity.errorHandler().onError(secondArg as UnknownHostException)
                }
                Unit
            }
            13 -> {
                val emailInput = firstArg as EditText
                // The email field is turned into a flow and collected until it completes. Kinds
                // 15, 17 and 19 do the same for other landing screens with a different
                // CollectorAdapter selector.
                val flow2 = b6.u_2.P(emailInput)
                flow2.collect(CollectorAdapter(15, secondArg as LandingActivityB))
                Unit
            }
            14 -> {
                val landingLogin = firstArg as LandingActivityC
                val stateLanding = landingLogin.connectivityChecker
                if (!stateLanding.isOnline()) {
                    landingLogin.showToast(R.string.poor_internet_connection)
                } else {
                    landingLogin.errorHandler().onError(secondArg as UnknownHostException)
                }
                Unit
            }
            15 -> {
                val emailInput = firstArg as EditText
                val flow2 = b6.u_2.P(emailInput)
                flow2.collect(CollectorAdapter(16, secondArg as LandingActivityC))
                Unit
            }
            16 -> {
                val landingLogin = firstArg as LandingActivityD
                val stateLanding = landingLogin.connectivityChecker
                if (!stateLanding.isOnline()) {
                    landingLogin.showToast(R.string.poor_internet_connection)
                } else {
                    landingLogin.errorHandler().onError(secondArg as UnknownHostException)
                }
                Unit
            }
            17 -> {
                val emailInput = firstArg as EditText
                val flow2 = b6.u_2.P(emailInput)
                flow2.collect(CollectorAdapter(17, secondArg as LandingActivityD))
                Unit
            }
            18 -> {
                val landingActivity = firstArg as LandingActivityE
                val connectivityState = landingActivity.connectivityChecker
                if (!connectivityState.isOnline()) {
                    landingActivity.showToast(R.string.poor_internet_connection)
                } else {
                    landingActivity.errorHandler().onError(secondArg as UnknownHostException)
                }
                Unit
            }
            19 -> {
                val emailInput = firstArg as EditText
                val flow2 = b6.u_2.P(emailInput)
                flow2.collect(CollectorAdapter(18, secondArg as LandingActivityE))
                Unit
            }
            20 -> {
                val tracker = secondArg as t7.h_2
                // suspendCoroutineUninterceptedOrReturn resumes here once the continuation handed
                // to the call is completed, or continues at once if the call returns a value other
                // than COROUTINE_SUSPENDED.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    tracker.v().n.D(continuation)
                }
                val sessionId = tracker.y
                val previousSessionId = tracker.v().d().a(a8.b_2.PREVIOUS_SESSION_ID)
                // Stored values are strings. A missing or non-numeric value falls back to -1, so
                // "42" gives 42 and "abc" gives -1.
                sessionId.set(previousSessionId?.toLongOrNull() ?: -1L)
                val lastEventId = tracker.v().d().a(a8.b_2.LAST_EVENT_ID)
                // The last event id falls back to 0, whereas the session id and the last event
                // time fall back to -1.
                tracker.z = lastEventId?.toLongOrNull() ?: 0L
                val lastEventTime = tracker.v().d().a(a8.b_2.LAST_EVENT_TIME)
                tracker.A = lastEventTime?.toLongOrNull() ?: -1L
                // Entries are handled one at a time, in list order, and only after the stored
                // values above have been restored; an entry that is not t7.d_2 throws at the cast.
                for (message in tracker.e) {
                    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                        t7.h_2.z(tracker, message as t7.d_2, continuation)
                    }
                }
                Unit
            }
            21 -> {
                val loginViewModel = firstArg as LoginActivity
                val viewState = loginViewModel.connectivityChecker
                if (!viewState.isOnline()) {
                    // Same check as the other screens, but the toast is built directly with
                    // duration 1, which is Toast.LENGTH_LONG.
                    Toast.makeText(loginViewModel, R.string.poor_internet_connection, 1).show()
                } else {
                    loginViewModel.errorHandler().onError(secondArg as UnknownHostException)
                }
                Unit
            }
            22 -> {
                // secondArg is the address being looked up. Retrofit's await suspends until the
                // call returns and throws on a non-successful HTTP response.
                val call = (firstArg as AuthRepository).service.lookup(secondArg as String)
                val authDependency = (call as retrofit2.Call<ProviderResponse>).await()
                val domain = authDependency.provider
                // Any provider other than gmx is returned exactly as received.
                if (domain != "gmx") {
                    return authDependency
                }
                val gmxDomains = AuthRepository.gmxDeDomains
                // The first entry of gmxDeDomains that the address ends with selects gmx_de. Only
                // status and userFormStatus are copied into the new response.
                for (gmxDomain in gmxDomains) {
                    if ((secondArg as String).endsWith(gmxDomain)) {
                        val gmxDeAuth = ProviderResponse(
                            authDependency.status, "gmx_de",
                            userFormStatus = authDependency.userFormStatus
                        )
                        return gmxDeAuth
                    }
                }
                // Reached when no listed suffix matches, including when gmxDeDomains is empty.
                val gmxComAuth = ProviderResponse(
                    authDependency.status, "gmx_com",
                    userFormStatus = authDependency.userFormStatus
                )
                gmxComAuth
            }
            23 -> {
                val configState = (firstArg as ue.u_2).c as j6.l_2
                // Suspends until the continuation passed into the call is resumed, then returns
                // Unit.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    ue.l_2.a(configState.b as ue.l_2, secondArg as ue.p_2, continuation)
                }
                Unit
            }
            24 -> {
                val onboardingPager = firstArg as OnboardingActivityC
                val connectivityState = onboardingPager.connectivityChecker
                if (!connectivityState.isOnline()) {
                    onboardingPager.showToast(R.string.poor_internet_connection)
                } else {
                    onboardingPager.errorHandler().onError(secondArg as UnknownHostException)
                }
                Unit
            }
            25 -> {
                val onboardingPager = firstArg as OnboardingActivityE
                val connectivityState = onboardingPager.connectivityChecker
                if (!connectivityState.isOnline()) {
                    onboardingPager.showToast(R.string.poor_internet_connection)
                } else {
                    onboardingPager.errorHandler().onError(secondArg as UnknownHostException)
                }
                Unit
            }
            26 -> {
                val addInboxPager = firstArg as AddInboxActivity
                val connectivityState = addInboxPager.connectivityChecker
                if (!connectivityState.isOnline()) {
                    addInboxPager.showToast(R.string.poor_internet_connection)
                } else {
                    // Unlike the other screen branches, any Exception is passed on here, not only
                    // UnknownHostException.
                    addInboxPager.errorHandler().onError(secondArg as Exception)
                }
                Unit
            }
            27 -> {
                val holder = secondArg as PreferencesHolder
                // first() suspends until the store emits a value and takes only that first
                // snapshot.
                val preferences = (holder.dataStore.b as g4.x_2).c.first() as j4.b_2
                // toMutableMap makes a new map, so changes to the copy do not write through to the
                // snapshot read above.
                val copy = Collections.unmodifiableMap(preferences.a).toMutableMap()
                holder.replace(j4.b_2(copy, true))
                Unit
            }
            28 -> {
                val subscriptionsViewModel = firstArg as SubscriptionsViewModel
                val list = secondArg as ArrayList<SubscriptionItem>
                // The outer try exists only for the finally, so ActionDone is posted after
                // success, after a caught failure, and after anything the inner catch lets
                // through.
                try {
                    try {
                        val dependency = subscriptionsViewModel.dependencies
                        val repo = SubscriptionRepository(dependency, Dispatchers.IO)
                        val actionState = SubscriptionActionState.TO_SORT_LATER
                        // Waits while the loader moves the list to TO_SORT_LATER on the IO
                        // dispatcher.
                        withContext(
                            Dispatchers.IO,
                            AttachmentsLoader(repo, list, actionState, null, 12) as suspend CoroutineScope.() -> Any?
                        )
                    } catch (error: Exception) {
                        n7.c_2.u()
                        // On failure the view model is given the same list to keep.
                        subscriptionsViewModel.keepSubscriptions(list)
                    }
                } finally {
                    subscriptionsViewModel.postEvent(ActionDone)
                }
                Unit
            }
            else -> {
                val subscriptionsViewModel = firstArg as SubscriptionsViewModel
                val tracks = secondArg as Subscription
                // Waits 200 ms first. AskReconnectAccount is then posted before ActionDone, always in
                // that order. Every kind outside 0 to 28 lands in this branch.
                delay(200L)
                // The reconnect prompt carries the subscription's email.
                val fail = AskReconnectAccount(tracks.email)
                subscriptionsViewModel.postEvent(fail)
                subscriptionsViewModel.postEvent(ActionDone)
                Unit
            }
        }
    }
}
