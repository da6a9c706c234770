/*
 * A coroutine state machine that packs 24 separate suspend bodies into one class: `flag`, fixed at
 * construction, picks the body, and `do` holds the object that body works on. `create` builds a
 * fresh instance with the same flag, casting `do` to the type that body expects. `invoke` calls
 * `create` and then starts the new instance through `invokeSuspend` with a successful Unit result.
 * Each body uses `label` to record where it paused: it sets the label before a suspending call,
 * returns COROUTINE_SUSPENDED if the call suspends, and on resume re-enters with that call's
 * outcome and rethrows it through throwOnFailure if it failed. The bodies send a consent request,
 * load the stored user to choose the next screen, publish connectivity, run health checks and a
 * subscriptions worker, time a demo animation and run long-lived flow collection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.auth.dialog

import android.net.ConnectivityManager
import android.widget.ImageView

import androidx.compose.runtime.MonotonicFrameClock
import androidx.constraintlayout.widget.ConstraintLayout

import actions.UserAction
import anim.ViewAnimations
import api.ApiWrapper as ApiHolder
import binding.DemoCardBinding
import app.collect.CollectorAdapter as EventCollector
import consent.ConsentStore
import consent.PrivacyStore
import app.flow.SessionStore
import app.util.CommonUtils as AppHolder
import app.consent2.CookiesDialogFragment2 as EnrollmentView
import app.healthcheck.ButtonAction as HealthActionListener
import app.healthcheck.HealthCheckDialog
import app.fragment.args.ActionsPresenter as TripleHolder
import app.core2.MultiHolder
import app.auth.provider.LoginEventCollector as AddInboxEventCollector
import inbox.AddInboxViewModel
import inbox.ConsentFailed
import app.auth3.AuthPreferences as LocalStore
import app.signup.UserFormViewModel as MainViewModel
import app.signup.PartnerCodeReferrerState as StoredValueEvent
import app.cookies.CookiesChoice as Enrollment
import app.rollback.RollbackPresenter as Presenter
import navigation.Intents
import app.network.NetworkMonitor as ConnectivityChecker
import partner.PartnerCodeEvent
import partner.PartnerViewModel
import repository.HealthCheckRequest
import repository.StoreHolder
import screen.ScreenController
import app.consent.ConsentCoroutine as ReadBlock
import app.consent.DispatchedPreferencesHolder as StoreReader
import app.account.SubscriptionRepositoryImpl as SubscriptionStoreImpl
import app.account.UserRepositoryImpl as UserStoreImpl
import androidx.work.ListenableWorker
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.await
import tasks.SuspendBlock
import app.dispatch.CompositeHandler as StoredValueReader
import pages.ShareType as StaticPage

import com.albenor.auth.presentation.oauth.OAuthActivity
import com.albenor.auth.remote.AuthConsentBody
import com.google.android.gms.internal.measurement.z3_2

import kotlinx.coroutines.CoroutineScope as y_2
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import io.solvevia.android.R
import io.solvevia.android.authflow.AuthResultActivity
import io.solvevia.android.data.api.SolveviaAPI
import io.solvevia.android.data.entity.HealthCheck
import io.solvevia.android.data.entity.MailboxStats
import io.solvevia.android.data.entity.SubscriptionsResponse
import io.solvevia.android.data.entity.User
import com.albenor.auth.presentation.customviews.ProgressButton
import io.solvevia.android.view.deeplink.CheckDeepLinkActivity
import io.solvevia.android.view.fetch.FetchActivity
import io.solvevia.android.view.healthcheck.HealthCheckActivity
import io.solvevia.android.view.home.HomeActivity
import io.solvevia.android.view.landing.demo.DiscoveryModeActivity
import io.solvevia.android.view.landing.demo.tutorial.DemoTutoCardActivity
import io.solvevia.android.view.login.AddInboxActivity
import io.solvevia.android.view.reconnect.check.CheckReconnectActivity
import io.solvevia.android.view.magiclink.email.EmailMagicLinkActivity
import io.solvevia.android.view.userform.UserFormActivity
import io.solvevia.android.view.web.StaticWebViewActivity
import io.solvevia.android.worker.FetchSubscriptionsWorker

import java.util.Locale

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref

import app.pointer.z_2

import app.coroutines.a0_2
import app.coroutines.a1_2
import app.coroutines.o0
import app.coroutines.u_2

// Coroutine body shared by several screens; flag selects which body runs.
class EnrollmentEventTask(
    val `do`: Any,
    complete: Continuation<Any?>?,
    val flag: Int
) : SuspendLambda(2, complete), (Any?, Any?) -> Any? {

    // Suspension point to resume from.
    var label = 0

    /**
     * Builds a new instance that shares `do` and `flag` but starts at label 0, so every run begins
     * from scratch; `value` is ignored. Any flag outside 0..22 falls to the last branch and is
     * rebuilt with flag 23, which casts `do` to ScreenController.
     */
    override fun create(value: Any?, c: Continuation<*>): Continuation<Unit> =
        when (flag) {
            // The cast here, and in every branch below, throws ClassCastException if `do` is not
            // the type the chosen body expects, so the flag and the object passed in must match.
            0 -> EnrollmentEventTask(`do` as UnsupportedProviderDialog, c as Continuation<Any?>, 0)
            1 -> EnrollmentEventTask(`do` as k0.i, c as Continuation<Any?>, 1)
            2 -> EnrollmentEventTask(`do` as ConnectivityChecker, c as Continuation<Any?>, 2)
            3 -> EnrollmentEventTask(`do` as PartnerViewModel, c as Continuation<Any?>, 3)
            4 -> EnrollmentEventTask(`do` as Presenter, c as Continuation<Any?>, 4)
            5 -> EnrollmentEventTask(`do` as TripleHolder, c as Continuation<Any?>, 5)
            6 -> EnrollmentEventTask(`do` as UserFormActivity, c as Continuation<Any?>, 6)
            7 -> EnrollmentEventTask(`do` as MainViewModel, c as Continuation<Any?>, 7)
            8 -> EnrollmentEventTask(`do` as StaticWebViewActivity, c as Continuation<Any?>, 8)
            // Flag 9 takes a shared Ref.ObjectRef so its body can write into the caller's variable
            // rather than only return a value.
            9 -> EnrollmentEventTask(`do` as Ref.ObjectRef<*>, c as Continuation<Any?>, 9)
            10 -> EnrollmentEventTask(`do` as Presenter, c as Continuation<Any?>, 10)
            11 -> EnrollmentEventTask(`do` as FetchSubscriptionsWorker, c as Continuation<Any?>, 11)
            12 -> EnrollmentEventTask(`do` as AuthResultActivity, c as Continuation<Any?>, 12)
            13 -> EnrollmentEventTask(`do` as t7.b_2, c as Continuation<Any?>, 13)
            14 -> EnrollmentEventTask(`do` as DemoTutoCardActivity, c as Continuation<Any?>, 14)
            15 -> EnrollmentEventTask(`do` as z_2, c as Continuation<Any?>, 15)
            16 -> EnrollmentEventTask(`do` as AddInboxActivity, c as Continuation<Any?>, 16)
            17 -> EnrollmentEventTask(`do` as AddInboxViewModel, c as Continuation<Any?>, 17)
            18 -> EnrollmentEventTask(`do` as OAuthActivity, c as Continuation<Any?>, 18)
            19 -> EnrollmentEventTask(`do` as TripleHolder, c as Continuation<Any?>, 19)
            20 -> EnrollmentEventTask(`do` as u_2, c as Continuation<Any?>, 20)
            21 -> EnrollmentEventTask(`do` as a0_2, c as Continuation<Any?>, 21)
            22 -> EnrollmentEventTask(`do` as o0, c as Continuation<Any?>, 22)
            else -> EnrollmentEventTask(`do` as ScreenController, c as Continuation<Any?>, 23)
        }

    /**
     * The first argument must be a CoroutineScope and the second the caller's continuation; the
     * scope is cast but not kept. The new instance starts at once, so the return value is either
     * the body's result or COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as y_2, p2 as Continuation<Any?>) as EnrollmentEventTask).invokeSuspend(Result.success(Unit))

    /**
     * `result` carries Unit on the first entry and the outcome of the last suspended call on later
     * entries; every branch rejects a label it never sets with IllegalStateException.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Every suspending call's return value is compared to this sentinel by identity; returning
        // it tells the caller that this continuation will be resumed later.
        val gv = COROUTINE_SUSPENDED
        when (flag) {
            // Flag 0 sends a consent request that carries the dialog's email and the device
            // language.
            0 -> {
                val _this = `do` as UnsupportedProviderDialog
                if (label != 0 && label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                // On the first entry a failed result is rethrown outside the try, so the catch
                // below does not swallow it.
                if (label == 0) result.throwOnFailure()
                try {
                    if (label == 1) {
                        // A failed API call resumes here, and the catch below takes its exception,
                        // so a network error still ends the body with Unit.
                        result.throwOnFailure()
                    } else {
                        val api = _this.solveviaAPI
                        val id = _this.getEmail()
                        // Locale.getDefault().language gives the ISO 639 language code, for
                        // example "fr" on a device set to French.
                        val language = Locale.getDefault().language
                        val request = AuthConsentBody(id, language = language)
                        val apiCall = api.sendConsentFutureContact(request)
                        label = 1
                        // The label is set to 1 before the call starts, so a later resume takes
                        // the label 1 branch instead of rebuilding the request.
                        if (suspend { (apiCall as Call<Unit>).await() }.startCoroutineUninterceptedOrReturn(this) === gv) return gv
                    }
                } catch (ex: Exception) {
                    // Exceptions from building or sending the request end up here; the body still
                    // returns Unit.
                    n7.c_2.u()
                }
                return Unit
            }
            // Flag 1 makes one suspending call with a SuspendBlock that wraps the object, and
            // returns Unit once that call finishes; its result is not used.
            1 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val _this = `do` as k0.i
                    label = 1
                    if (`in`.a0_2.g(SuspendBlock(_this, null, 11), this) === gv) return gv
                }
                return Unit
            }
            // Flag 2 reads connectivity once and publishes it into the checker's connectedFlow.
            2 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val _this = `do` as ConnectivityChecker
                    val connected = _this.connectedFlow
                    // "connectivity" is the service name for ConnectivityManager; looking it up
                    // through the application context keeps the service from being tied to a
                    // shorter-lived context.
                    val cm = _this.context.applicationContext.getSystemService("connectivity") as ConnectivityManager
                    val networkInfo = cm.activeNetworkInfo
                    // A null activeNetworkInfo, meaning there is no default network, counts as
                    // disconnected; otherwise the value follows isConnected.
                    val connectivity = networkInfo != null && networkInfo.isConnected
                    // The label becomes 1 even though nothing suspends afterward; this pass always
                    // returns Unit.
                    label = 1
                    connected.value = connectivity
                }
                return Unit
            }
            // Flag 3 loads the stored user and emits a PartnerCodeEvent only if that user has a
            // non-empty partner code.
            3 -> {
                val _this = `do` as PartnerViewModel
                if (label != 0 && label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                if (label == 0) result.throwOnFailure()
                try {
                    val loaded: Any?
                    if (label == 1) {
                        result.throwOnFailure()
                        // On resume the loaded user arrives as the result value; getOrNull gives
                        // null when the load produced no user.
                        loaded = result.getOrNull()
                    } else {
                        val userStore = _this.dependencies.userStore
                        label = 1
                        loaded = suspend { (userStore as UserStoreImpl).loadUser() }.startCoroutineUninterceptedOrReturn(this)
                        if (loaded === gv) return gv
                    }
                    val it = loaded as User?
                    if (it != null) {
                        val partnerCode = it.partnerCode
                        // A null code and an empty code both skip the event, so observers see one
                        // only for a code of at least one character.
                        if (partnerCode != null && partnerCode.length > 0) {
                            _this.partnerEvents.setValue(PartnerCodeEvent(it.partnerCode))
                        }
                    }
                } catch (ex: Exception) {
                    // Load failures, including those rethrown on resume, are caught here, and the
                    // body returns Unit without emitting anything.
                    n7.c_2.u()
                }
                return Unit
            }
            // Flag 4 reads a stored consent choice with the IO dispatcher and passes it to the
            // attached view.
            4 -> {
                val _this = `do` as Presenter
                if (label != 0 && label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                if (label == 0) result.throwOnFailure()
                try {
                    val loaded: Any?
                    if (label == 1) {
                        result.throwOnFailure()
                        loaded = result.getOrNull()
                    } else {
                        // The dependency must be a z3_2 whose `c` is the LocalStore; if either
                        // cast fails, the exception is thrown inside the try and ignored.
                        val mfa = (_this.dependency as z3_2).c as LocalStore
                        val api = Dispatchers.IO
                        val enrollLocal = StoreReader(mfa, api, 0)
                        val loadEnroll = ReadBlock(enrollLocal, null, 0)
                        // Label 1 is recorded before the read is handed off, so the resume path
                        // takes the value from `result`.
                        label = 1
                        loaded = `in`.a0_2.C(api, loadEnroll, this)
                        if (loaded === gv) return gv
                    }
                    val enrollment = loaded as Enrollment
                    // If no view is attached, the choice is still read but not applied.
                    val view = _this.view as EnrollmentView?
                    view?.applyConsentResult(enrollment)
                } catch (ex: Exception) {
                    // failures are ignored here
                }
                return Unit
            }
            // Flag 5 runs after a deep link check: a stored user goes to HomeActivity, and when
            // there is no stored user the email magic-link screen opens.
            5 -> {
                val _this = `do` as TripleHolder
                if (label != 0 && label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                if (label == 0) result.throwOnFailure()
                try {
                    val loaded: Any?
                    if (label == 1) {
                        result.throwOnFailure()
                        loaded = result.getOrNull()
                    } else {
                        val userStore = (_this.source as MultiHolder).owner
                        label = 1
                        loaded = suspend { (userStore as UserStoreImpl).loadUser() }.startCoroutineUninterceptedOrReturn(this)
                        if (loaded === gv) return gv
                    }
                    val user = loaded as User?
                    if (user != null) {
                        val activity = _this.extra as CheckDeepLinkActivity?
                        if (activity != null) {
                            val intent = Intents.intentFor(activity, HomeActivity::class.java)
                            // Both flags are added before startActivity so that they apply to this
                            // launch of HomeActivity.
                            intent.addFlags(32768)
                            intent.addFlags(268435456)
                            activity.startActivity(intent)
                            // Finishing after the launch removes the deep-link checker, so Back
                            // does not return to it.
                            activity.finish()
                        }
                    } else {
                        val activity = _this.extra as CheckDeepLinkActivity?
                        if (activity != null) {
                            Intents.startActivity(activity, EmailMagicLinkActivity::class.java)
                            activity.finish()
                        }
                    }
                } catch (ex: Exception) {
                    // A failed user load skips both routes, so the checker activity stays open.
                    n7.c_2.u()
                }
                return Unit
            }
            // Flag 6 collects the form view model's events for as long as the coroutine lives and
            // hands each event to an EventCollector bound to the activity.
            6 -> {
                val _this = `do` as UserFormActivity
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                    // Collection is treated as never ending normally, so a normal resume at label
                    // 1 ends in this throw.
                    throw KotlinNothingValueException()
                }
                result.throwOnFailure()
                val events = _this.viewModel.formEvents
                val receiver = EventCollector(10, _this)
                label = 1
                // The return value of the start call is not checked; this pass always reports
                // itself as suspended to the caller.
                suspend { events.a.collect(receiver) }.startCoroutineUninterceptedOrReturn(this)
                return gv
            }
            // Flag 7 reads a stored string with the IO dispatcher and, if one exists, posts it to
            // resultLiveData wrapped in a StoredValueEvent.
            7 -> {
                val _this = `do` as MainViewModel
                val loaded: Any?
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                    loaded = result.getOrNull()
                } else {
                    result.throwOnFailure()
                    val api = _this.repository.secondary as LocalStore
                    val ioDispatcher = Dispatchers.IO
                    val key = StoredValueReader(api, ioDispatcher)
                    val loadKey = ReadBlock(key, null, 4)
                    label = 1
                    loaded = `in`.a0_2.C(ioDispatcher, loadKey, this)
                    if (loaded === gv) return gv
                }
                val value = loaded as String?
                if (value != null) {
                    _this.resultLiveData.setValue(StoredValueEvent(value))
                }
                return Unit
            }
            // Flag 8 records that the terms page or the privacy page was shown, depending on which
            // page the activity shows; for any one page value at most one of the two writes runs.
            8 -> {
                val _this = `do` as StaticWebViewActivity
                val terms = StaticPage.TERMS
                // Label 0 runs the terms check. Label 1 resumes after the terms write and falls
                // through to the privacy check. Label 2 resumes after the privacy write and
                // returns.
                if (label == 0) {
                    result.throwOnFailure()
                    if (_this.page == terms) {
                        val app = AppHolder.application
                        val pref = app.userRepository
                        val ioDispatcher = Dispatchers.IO
                        val data = ConsentStore(pref, ioDispatcher, 0)
                        label = 1
                        // If onTermsShown finishes without suspending, execution goes straight on
                        // to the privacy check below.
                        if (data.onTermsShown(this) === gv) return gv
                    }
                } else if (label == 1) {
                    result.throwOnFailure()
                } else if (label == 2) {
                    result.throwOnFailure()
                    return Unit
                } else throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                // This point is reached on the first pass for pages other than terms and after the
                // terms write resumes; when the page is TERMS, the comparison below is false.
                val privacy = StaticPage.PRIVACY
                if (_this.page == privacy) {
                    val app = AppHolder.application
                    val pref = app.userRepository
                    val ioDispatcher = Dispatchers.IO
                    val data = PrivacyStore(pref, ioDispatcher, 0)
                    label = 2
                    // Label 2 is set first, so a suspended privacy write resumes in the branch
                    // that simply returns Unit.
                    if (data.onPrivacyShown(this) === gv) return gv
                }
                return Unit
            }
            // Flag 9 appends the stored user's token as a query parameter to the string held in
            // the shared reference.
            9 -> {
                val loaded: Any?
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                    loaded = result.getOrNull()
                } else {
                    result.throwOnFailure()
                    val app = AppHolder.application
                    val pref = app.userRepository
                    label = 1
                    loaded = suspend { (pref as UserStoreImpl).loadUser() }.startCoroutineUninterceptedOrReturn(this)
                    if (loaded === gv) return gv
                }
                val user = loaded as User?
                if (user != null) {
                    val token = user.token
                    if (token != null) {
                        val o = `do` as Ref.ObjectRef<Any?>
                        // For example, an element "/help" and a token "abc" become
                        // "/help?token=abc"; the element must already hold a String.
                        o.element = "${o.element as String}?token=$token"
                        return Unit
                    }
                }
                // When there is no user, or the user has no token, the reference is left as it was
                // and the body returns null instead of Unit.
                return null
            }
            // Flag 10 runs a health check while the dialog's primary button shows progress, then
            // shows maintenance content or update-required content, or closes the dialog,
            // depending on the status.
            10 -> {
                val _this = `do` as Presenter
                if (label != 0 && label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                if (label == 0) result.throwOnFailure()
                try {
                    val healthCheck: Any?
                    if (label == 1) {
                        result.throwOnFailure()
                        healthCheck = result.getOrNull()
                    } else {
                        // With no dialog attached the progress step is skipped, but the request
                        // still runs.
                        val view = _this.view as HealthCheckDialog?
                        if (view != null) {
                            (view.binding!!.buttonPrimary as ProgressButton).showProgress()
                        }
                        val repository = (_this.dependency as ApiHolder).api as SolveviaAPI
                        val ioDispatcher = Dispatchers.IO
                        val healthCheckResponse = HealthCheckRequest(repository, ioDispatcher)
                        // The status call runs under withContext on Dispatchers.IO, which keeps
                        // the request off the calling thread.
                        val healthCheckTask = suspend { withContext(ioDispatcher) { healthCheckResponse.status() } }
                        label = 1
                        healthCheck = healthCheckTask.startCoroutineUninterceptedOrReturn(this)
                        if (healthCheck === gv) return gv
                    }
                    // A null status, or any status other than the three handled below, only hides
                    // the progress and leaves the dialog as it was.
                    val hc = healthCheck as HealthCheck?
                    val view2 = _this.view as HealthCheckDialog?
                    if (view2 != null) {
                        (view2.binding!!.buttonPrimary as ProgressButton).hideProgress()
                    }
                    // For maintenance the dialog stays open with a refresh call to action and a
                    // second line of text.
                    if (hc == HealthCheck.MAINTENANCE) {
                        val view3 = _this.view as HealthCheckDialog?
                        if (view3 != null) {
                            view3.showContent(
                                R.drawable.fox_error_wire,
                                R.string.maintenance_title,
                                R.string.maintenance_text_return,
                                R.string.maintenance_text_thanks,
                                R.string.maintenance_cta_refresh,
                                HealthActionListener(view3, 0)
                            )
                        }
                    } else if (hc == HealthCheck.NEW_VERSION_REQUIRED) {
                        val view4 = _this.view as HealthCheckDialog?
                        if (view4 != null) {
                            // Unlike the maintenance case, the fourth argument is null here, so
                            // only one line of body text is passed.
                            view4.showContent(
                                R.drawable.fox_standing,
                                R.string.update_required_title,
                                R.string.update_required_text,
                                null,
                                R.string.update_required_cta,
                                HealthActionListener(view4, 1)
                            )
                        }
                    } else if (hc == HealthCheck.AVAILABLE) {
                        val view5 = _this.view as HealthCheckDialog?
                        if (view5 != null) {
                            view5.dismiss()
                            // The activity is finished as well only when HealthCheckActivity hosts
                            // the dialog; in any other host, only the dialog goes away.
                            if (view5.activity is HealthCheckActivity) {
                                view5.activity?.finish()
                            }
                        }
                    }
                } catch (ex: Exception) {
                    // On any failure the progress is hidden so the button can be used again; no
                    // new content is shown.
                    val view6 = _this.view as HealthCheckDialog?
                    if (view6 != null) {
                        (view6.binding!!.buttonPrimary as ProgressButton).hideProgress()
                    }
                }
                return Unit
            }
            // Flag 11 is the body of a worker: it loads the user, fetches subscriptions with that
            // user's token and saves the returned list.
            11 -> {
                val _this = `do` as FetchSubscriptionsWorker
                // The store is read before the label dispatch, so every resume path works on the
                // same object.
                val i = _this.subscriptionStore
                // Labels: 0 start, 1 after getUser, 2 after the fetch, 3 after saving. Failures in
                // getUser are not caught and propagate. Failures in the fetch, the save or the
                // final result turn into ListenableWorker.Result.retry().
                if (label != 3) {
                    val subscriptions: Any?
                    if (label == 2) {
                        subscriptions = try {
                            // A failed fetch resumes here with its exception in `result`, and the
                            // catch below turns that into retry.
                            result.throwOnFailure()
                            result.getOrNull()
                        } catch (ex: Exception) {
                            return ListenableWorker.Result.retry()
                        }
                    } else {
                        val user: Any?
                        if (label == 1) {
                            result.throwOnFailure()
                            user = result.getOrNull()
                        } else if (label == 0) {
                            result.throwOnFailure()
                            label = 1
                            user = suspend { (_this.userStore as UserStoreImpl).loadUser() }.startCoroutineUninterceptedOrReturn(this)
                            // If the user load fails at label 0 or 1, throwOnFailure throws
                            // outside any catch, so the failure reaches the worker's caller.
                            if (user === gv) return gv
                        } else throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        // With no user, or a user without a token, the worker stops with Result.failure()
                        // and makes no network call.
                        val token = (user as User?)?.token ?: return ListenableWorker.Result.failure()
                        subscriptions = try {
                            // Label 2 is set before the call starts, so a suspended fetch resumes
                            // in the label 2 branch above.
                            label = 2
                            val store = i as SubscriptionStoreImpl
                            // The fetch runs on the store's ioDispatcher; Retrofit's await
                            // suspends until the response arrives and throws when the call fails
                            // or the response is not successful.
                            val loaded = suspend { withContext(store.ioDispatcher) { (store.api.getSubscriptions(token) as Call<SubscriptionsResponse>).await() } }.startCoroutineUninterceptedOrReturn(this)
                            if (loaded === gv) return gv
                            loaded
                        } catch (ex: Exception) {
                            return ListenableWorker.Result.retry()
                        }
                    }
                    try {
                        val response = subscriptions as SubscriptionsResponse
                        val local = response.subscriptions
                        // A response whose subscriptions list is null skips the save but still
                        // reaches the final Result.success().
                        if (local != null) {
                            // Label 3 is set first, so a suspended save resumes in the else branch
                            // below, which only checks for failure.
                            label = 3
                            val store = i as SubscriptionStoreImpl
                            if (suspend { withContext(store.ioDispatcher) { store.subscriptionDao.replaceAll(local) } }.startCoroutineUninterceptedOrReturn(this) === gv) return gv
                        }
                    } catch (ex: Exception) {
                        return ListenableWorker.Result.retry()
                    }
                } else {
                    // This point is reached after the save resumes; a failed save becomes retry
                    // here.
                    try {
                        result.throwOnFailure()
                    } catch (ex: Exception) {
                        return ListenableWorker.Result.retry()
                    }
                }
                // Every path that gets past the fetch without error ends here with success,
                // whether the save ran or was skipped.
                return try {
                    ListenableWorker.Result.success()
                } catch (ex: Exception) {
                    ListenableWorker.Result.retry()
                }
            }
            // Flag 12 makes a single suspending call on the activity's session manager and returns
            // Unit.
            12 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val sessionManager = (`do` as AuthResultActivity).userSessionManager
                    label = 1
                    // Resuming here means the stored session (access token) has been cleared; nothing else follows.
                    if (suspend { sessionManager.removeAccessToken() }.startCoroutineUninterceptedOrReturn(this) === gv) return gv
                }
                return Unit
            }
            // Flag 13 awaits one suspending call. Then, when a boolean field is set, it walks
            // every map entry and scans each entry's list, handing each element of type e8.a_2,
            // wrapped in a new a6.h_2, to a0_2.t.
            13 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val receiver = (`do` as t7.b_2).n
                    label = 1
                    if (receiver.D(this) === gv) return gv
                }
                val _this = `do` as t7.b_2
                // When the field is false, the body returns right after the first call and skips
                // the walk.
                if (_this.a_3.k) {
                    val eventBus = _this.h
                    for (entry in (eventBus.b as Map<*, *>).entries) {
                        val value = entry.value as c8.d_2
                        // Holding the list's monitor during the scan keeps other code that
                        // synchronizes on the same list from changing it midway; the size is read
                        // once, inside the lock.
                        synchronized(value.a) {
                            val query = value.a
                            val size = query.size
                            var index = 0
                            while (index < size) {
                                val any = query[index]
                                index++
                                val async = any as? e8.a_2
                                if (async != null) {
                                    val request = a6.h_2(async, null, 7)
                                    `in`.a0_2.t(async.e().c, async.e().f, request, 2)
                                }
                            }
                        }
                    }
                }
                return Unit
            }
            // Flag 14 times the demo card: a suspending call given 2000L, then the card and image
            // animate in, then another call given 4500L, then DiscoveryModeActivity opens.
            14 -> {
                val _this = `do` as DemoTutoCardActivity
                if (label == 0) {
                    result.throwOnFailure()
                    label = 1
                    if (`in`.a0_2.h(2000L, this) === gv) return gv
                } else if (label == 1) {
                    result.throwOnFailure()
                } else if (label == 2) {
                    // Resuming at label 2 means the second call has finished, so only the launch
                    // is left; the same launch appears below for the case where that call does not
                    // suspend.
                    result.throwOnFailure()
                    Intents.startActivity(_this, DiscoveryModeActivity::class.java)
                    return Unit
                } else throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                val binding = _this.binding
                // The card layout and the fox image are animated one after the other, each with
                // its own length, before the second pause.
                ViewAnimations.animateIn((binding.y as DemoCardBinding).cardLayout as ConstraintLayout, 1000L)
                val binding2 = _this.binding
                ViewAnimations.animateIn((binding2.y as DemoCardBinding).foxImage as ImageView, 300L)
                label = 2
                if (`in`.a0_2.h(4500L, this) === gv) return gv
                Intents.startActivity(_this, DiscoveryModeActivity::class.java)
                return Unit
            }
            // Flag 15 calls the function stored in the object's field I, passing the object and
            // this continuation, and returns Unit once that call finishes.
            15 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val _this = `do` as z_2
                    val trigger = _this.I
                    label = 1
                    if (trigger.invoke(_this, this) === gv) return gv
                }
                return Unit
            }
            // Flag 16 follows the pattern of flag 6: it collects the add-inbox view model's state
            // with a collector bound to the activity and always reports suspension.
            16 -> {
                val _this = `do` as AddInboxActivity
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                    throw KotlinNothingValueException()
                }
                result.throwOnFailure()
                val events = _this.viewModel.state
                val receiver = AddInboxEventCollector(_this)
                label = 1
                suspend { events.collect(receiver) }.startCoroutineUninterceptedOrReturn(this)
                return gv
            }
            // Flag 17 stores the user's consent for consentTarget; on failure it puts a
            // ConsentFailed that carries the exception into the view model's state.
            17 -> {
                val _this = `do` as AddInboxViewModel
                if (label != 0 && label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                if (label == 0) result.throwOnFailure()
                try {
                    if (label == 1) {
                        // A failed store call resumes here, and the catch below turns its
                        // exception into ConsentFailed.
                        result.throwOnFailure()
                        return Unit
                    }
                    val api = _this.dependencies.store as ConsentStore
                    val action = UserAction.CONSENT
                    val value = _this.consentTarget
                    val request = suspend { api.store(action, value) }
                    label = 1
                    if (request.startCoroutineUninterceptedOrReturn(this) === gv) return gv
                    return Unit
                } catch (ex: Exception) {
                    n7.c_2.u()
                    // The failure is reported through `state` rather than thrown, so the body
                    // still ends with Unit.
                    _this.state.value = ConsentFailed(ex)
                }
                return Unit
            }
            // Flag 18 collects the OAuth view model's state for the life of the coroutine, with
            // the same unconditional suspended return as flags 6 and 16.
            18 -> {
                val _this = `do` as OAuthActivity
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                    throw KotlinNothingValueException()
                }
                result.throwOnFailure()
                val events = _this.viewModel.state
                val receiver = EventCollector(19, _this)
                label = 1
                suspend { events.collect(receiver) }.startCoroutineUninterceptedOrReturn(this)
                return gv
            }
            // Flag 19 routes the reconnect check: to the user form if the loaded user needs it, to
            // FetchActivity if the mailbox stats are empty, and otherwise to HomeActivity with the
            // same two task flags as flag 5.
            19 -> {
                val _this = `do` as TripleHolder
                val loaded: Any?
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                    loaded = result.getOrNull()
                } else {
                    result.throwOnFailure()
                    val pref = (_this.source as SessionStore).repository
                    label = 1
                    loaded = suspend { (pref as UserStoreImpl).loadUser() }.startCoroutineUninterceptedOrReturn(this)
                    if (loaded === gv) return gv
                }
                val user = loaded as User?
                if (user != null && user.isUserFormRequired()) {
                    val activity = _this.target as CheckReconnectActivity?
                    if (activity != null) {
                        Intents.startActivity(activity, UserFormActivity::class.java)
                        activity.finish()
                    }
                } else if ((_this.extra as MailboxStats).isEmpty) {
                    val activity = _this.target as CheckReconnectActivity?
                    if (activity != null) {
                        Intents.startActivity(activity, FetchActivity::class.java)
                        activity.finish()
                    }
                } else {
                    val activity = _this.target as CheckReconnectActivity?
                    if (activity != null) {
                        val intent = Intents.intentFor(activity, HomeActivity::class.java)
                        intent.addFlags(32768)
                        intent.addFlags(268435456)
                        activity.startActivity(intent)
                        activity.finish()
                    }
                }
                return Unit
            }
            // Flag 20 creates three fresh ym.t_2 objects and passes them, together with the owner,
            // in one suspending call on the job taken from G.
            20 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val _this = `do` as u_2
                    val cLoadedTab = ym.t_2()
                    val cCardsTab = ym.t_2()
                    val cDock = ym.t_2()
                    val job = _this.G.c()
                    label = 1
                    if (job.b(i0.m_2(cLoadedTab, cCardsTab, cDock, _this, 2), this) === gv) return gv
                }
                return Unit
            }
            // Flag 21 makes one suspending call with `do` and returns Unit; nothing from that call
            // is used.
            21 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    label = 1
                    if (ad.a_2.D(`do` as a0_2, null, this) === gv) return gv
                }
                return Unit
            }
            // Flag 22 never returns normally. While L is set, it suspends until the next frame and
            // then calls d() on L; after that, if Q is set, it suspends on Q. Label 1 marks a
            // resume after Q and label 2 a resume after a frame.
            22 -> {
                val _this = `do` as o0
                if (label != 1) {
                    // Resuming at label 2 means a frame has just arrived, so L's d() runs here
                    // before the Q step, just as it does in the loop when the frame call does not
                    // suspend.
                    if (label == 2) {
                        result.throwOnFailure()
                        val timer = _this.L
                        if (timer != null) {
                            (timer as a1_2).d()
                        }
                    } else if (label == 0) {
                        result.throwOnFailure()
                    } else throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    // Coming from label 0 or 2, the Q step runs before the loop starts; label 1
                    // enters the loop directly.
                    val timer2 = _this.Q
                    if (timer2 != null) {
                        label = 1
                        if (timer2.t(this) === gv) return gv
                    }
                } else {
                    result.throwOnFailure()
                }
                while (true) {
                    if (_this.L != null) {
                        val context = x.k_2.d
                        label = 2
                        // The `!!` requires a MonotonicFrameClock in this coroutine's context, and
                        // withFrameNanos suspends until the next frame is produced.
                        if (suspend { this.context[MonotonicFrameClock]!!.withFrameNanos(a1.q_2(context, 1)) }.startCoroutineUninterceptedOrReturn(this) === gv) return gv
                        // L is read again instead of reused, so a change made during the frame
                        // wait is taken into account.
                        val runLoop = _this.L
                        if (runLoop != null) {
                            (runLoop as a1_2).d()
                        }
                    }
                    // When Q is null nothing suspends here, and the loop goes straight back to the
                    // L check.
                    val cancel = _this.Q
                    if (cancel != null) {
                        label = 1
                        if (cancel.t(this) === gv) return gv
                    }
                }
            }
            else -> {
                // The default branch, reached with flag 23, collects the screen controller's event
                // flow with an EventCollector; like the other collectors, it is not expected to
                // finish.
                if (label == 0) {
                    result.throwOnFailure()
                    val _this = `do` as ScreenController
                    val da = _this.eventFlow
                    val receiver = EventCollector(20, _this)
                    label = 1
                    if (suspend { da.collect(receiver) }.startCoroutineUninterceptedOrReturn(this) === gv) return gv
                } else if (label == 1) {
                    result.throwOnFailure()
                } else throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                // This is reached only after the collect resumes without error, which the body
                // treats as never happening.
                throw KotlinNothingValueException()
            }
        }
    }
}
