/*
 * Runs one of seven suspend tasks, chosen by caseIndex, against the captured object, which each
 * branch casts to the presenter, view model, use case or holder it expects. Tasks 0 and 3 store
 * consent choices, and task 3 runs task 0 in a nested instance before reporting the choice to
 * Adjust. Tasks 2, 4 and the fallback branch turn push notifications on or off, task 1 loads email
 * settings for a dialog, and task 5 checks for updated terms and privacy policy. Every branch
 * casts captured outside any try block, so a captured object that does not match caseIndex throws
 * ClassCastException out of invoke.
 */
package app.consent

import android.content.pm.PackageManager
import android.os.Build
import androidx.constraintlayout.widget.ConstraintLayout
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustThirdPartySharing
import com.google.android.gms.internal.measurement.z3_2
import com.google.android.material.snackbar.Snackbar
import io.solvevia.android.data.api.SolveviaAPI as ApiService
import app.mailbox.delete.EmailSettingsFragment
import app.consent2.CookiesDialogFragment2
import app.data.StateHolder
import app.core2.MultiHolder as EmailSettingsInteractor
import app.fetch.FetchPresenter
import app.home.view.HomeActivityAttachment
import app.legal.CheckTermsUpdateUseCase
import app.dispatch4.DebugLogger as Logger
import app.subscriptions2.SubscriptionsViewModel as NotificationsViewModel
import cleaning.OpenSettings as OpenNotificationSettings
import cleaning.RequestNotificationPermission
import pages.ShareType
import app.auth3.AuthPreferences as AppPreferences
import app.auth3.NotificationChannels as PushNotificationManager
import app.repository.UserSettingsRepository
import app.rollback.RollbackPresenter
import app.auth2.NotificationSettingsFragment
import app.dispatch4.TypedWrapper as ConsentService
import app.subscriptions.SubscriptionsDialog
import app.usecases.CheckPrivacyPolicyUpdateUseCase
import app.usecases.GetEmailSettingUseCase
import io.solvevia.android.R
import io.solvevia.android.data.entity.SettingsNotificationsBody
import io.solvevia.android.data.entity.SettingsPushNotificationsBody
import io.solvevia.android.data.entity.UserSettingsName
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// caseIndex selects which consent or notification task this block runs.
class ConsentUpdateLambda(
    private val captured: Any,
    private val consent: Boolean,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {

    // The Java callers pass the arguments in their own orders, with a null continuation.
    constructor(captured: Any, continuation: kotlin.coroutines.Continuation<*>?, caseIndex: Int) : this(captured, false, caseIndex)
    /**
     * Drops the continuation argument, so captured and consent keep their meaning whatever
     * position they arrive in.
     */
    constructor(captured: Any, consent: Boolean, continuation: kotlin.coroutines.Continuation<*>?, caseIndex: Int) : this(captured, consent, caseIndex)
    /**
     * Same as the previous constructor with consent and captured in swapped positions; the
     * continuation is ignored here too.
     */
    constructor(consent: Boolean, captured: Any, continuation: kotlin.coroutines.Continuation<*>?, caseIndex: Int) : this(captured, consent, caseIndex)

    /**
     * Runs in the caller's coroutine and moves to IO only inside withContext blocks; the
     * updateSettings calls below are made directly, with Dispatchers.IO handed to the repository
     * constructor instead.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            // Passes the single consent value into all five updateConsents parameters, so true
            // grants every category and false revokes every one.
            0 -> {
                val useCase = captured as SubscriptionsDialog
                val repository = useCase.repository as UserSettingsRepository
                withContext(repository.dispatcher as CoroutineDispatcher) {
                    repository.updateConsents(consent, consent, consent, consent, consent)
                }
            }
            1 -> {
                val presenter = captured as RollbackPresenter
                try {
                    // Both use cases are rebuilt on each run from the presenter's dependency, and
                    // their results are read one after the other, so the dialog appears only if
                    // both reads succeed.
                    val emailUseCase = GetEmailSettingUseCase(
                        Dispatchers.IO,
                        (presenter.dependency as EmailSettingsInteractor).owner as app.account.UserRepositoryImpl,
                    )
                    val enabled = withContext(Dispatchers.IO) { emailUseCase.execute() }
                    val stateUseCase = GetSettingStateUseCase(
                        (presenter.dependency as EmailSettingsInteractor).extra as AppPreferences,
                        Dispatchers.IO,
                    )
                    val state = withContext(Dispatchers.IO) { stateUseCase.execute() }
                    // The view may be null once the fragment is gone, and the ?. call then skips
                    // the dialog.
                    val view = presenter.view as EmailSettingsFragment?
                    view?.showVersionDialog(enabled, state)
                } catch (ex: Exception) {
                    // Failures are ignored here.
                }
                return
            }
            2 -> {
                val presenter = captured as RollbackPresenter
                try {
                    // consent true means the user is turning notifications on. If the system
                    // blocks them, users below API 33, where no runtime permission exists, get the
                    // detail sheet, and API 33 and above get a POST_NOTIFICATIONS request; if they
                    // are allowed, the presenter's default-argument helper saves the setting as
                    // true.
                    if (consent) {
                        val holder = presenter.dependency as StateHolder
                        if (!(holder.holder as PushNotificationManager).notificationManager.areNotificationsEnabled()) {
                            val view = presenter.view as NotificationSettingsFragment?
                            if (Build.VERSION.SDK_INT < 33) view?.openDetailSheet() else view?.requestNotificationPermission()
                        } else RollbackPresenter.`updateNotificationSettings$default`(presenter, true, 0)
                        return
                    }
                    // Turning notifications off sends a body with both push flags false to the
                    // NOTIFICATIONS setting.
                    val body = SettingsNotificationsBody(SettingsPushNotificationsBody(false, false))
                    val holder = presenter.dependency as StateHolder
                    val repository = UserSettingsRepository(
                        holder.secondary,
                        holder.holder as PushNotificationManager,
                        Dispatchers.IO,
                    )
                    repository.updateSettings(UserSettingsName.NOTIFICATIONS, body)
                } catch (ex: Exception) {
                    // This catch also receives cancellation, because CancellationException is an
                    // Exception; checking the job keeps the snackbar from showing when the
                    // presenter was cancelled rather than the request failing.
                    if (!presenter.job.isCancelled) {
                        (presenter.view as NotificationSettingsFragment?)?.showErrorSnackbar()
                    }
                }
            }
            3 -> {
                val presenter = captured as RollbackPresenter
                val interactor = presenter.dependency as z3_2
                try {
                    val repository = UserSettingsRepository(
                        interactor.b as ConsentService,
                        interactor.c as AppPreferences,
                        Dispatchers.IO,
                    )
                    val useCase = SubscriptionsDialog(repository, Dispatchers.IO)
                    // Runs case 0 in a fresh instance on IO with the same consent value, so
                    // consents are stored before anything reaches Adjust; if that write throws,
                    // every Adjust call is skipped.
                    withContext(Dispatchers.IO, ConsentUpdateLambda(useCase, consent, 0))
                    val preferences = interactor.c as AppPreferences
                    val sharing = AdjustThirdPartySharing(null)
                    // Each google_dma option takes the string "1" or "0". Example: an EEA user who
                    // declines sends eea=1, ad_user_data=0 and ad_personalization=0, and when
                    // KEY_IS_EEA was never stored, eea defaults to 0.
                    sharing.addGranularOption(
                        "google_dma",
                        "eea",
                        if (preferences.prefs.getBoolean("KEY_IS_EEA", false)) "1" else "0",
                    )
                    sharing.addGranularOption("google_dma", "ad_user_data", if (consent) "1" else "0")
                    sharing.addGranularOption("google_dma", "ad_personalization", if (consent) "1" else "0")
                    Adjust.trackThirdPartySharing(sharing)
                    // The sharing event is tracked before the SDK goes offline, and
                    // trackMeasurementConsent follows the mode switch in both cases.
                    if (!consent) Adjust.switchToOfflineMode() else Adjust.switchBackToOnlineMode()
                    Adjust.trackMeasurementConsent(consent)
                } catch (ex: Exception) {
                    // The view is notified below whether or not the update succeeded.
                }
                val view = presenter.view as CookiesDialogFragment2?
                view?.dismissAndShowDemoOnboarding()
            }
            4 -> {
                val fetch = captured as FetchPresenter
                try {
                    if (consent) {
                        if (!(fetch.fetchState.y as PushNotificationManager).notificationManager.areNotificationsEnabled()) {
                            // Without an attached activity nothing can be shown, so the branch
                            // ends quietly.
                            val activity = fetch.activity ?: return
                            // Below API 33 there is no runtime permission to ask for, so only the
                            // system settings screen can re-enable notifications.
                            if (Build.VERSION.SDK_INT < 33) {
                                activity.openNotificationSettings()
                                return
                            }
                            // On API 33 and above, a granted permission starts the flow through
                            // the activity's presenter, a case needing no rationale launches the
                            // system request, and a case needing a rationale opens settings.
                            // Example: on API 34, not granted, rationale false, the request dialog
                            // is launched.
                            if (activity.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
                                activity.presenter.launchIfAllowed()
                                return
                            }
                            if (!activity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                                activity.requestPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
                                return
                            }
                            activity.openNotificationSettings()
                            return
                        }
                        // Notifications are already enabled at the system level, so the fetch
                        // presenter goes ahead directly.
                        fetch.launchIfAllowed()
                        return
                    }
                    // Same off path as case 2, but the repository is built from the fetch state.
                    val body = SettingsNotificationsBody(SettingsPushNotificationsBody(false, false))
                    val interactor = fetch.fetchState
                    val repository = UserSettingsRepository(
                        interactor.b as ApiService,
                        interactor.y as PushNotificationManager,
                        Dispatchers.IO,
                    )
                    repository.updateSettings(UserSettingsName.NOTIFICATIONS, body)
                } catch (ex: Exception) {
                    // Same cancellation check as case 2, with the job read through the base class;
                    // the error snackbar needs the activity's root layout, so it is skipped when
                    // the activity is null.
                    if (!(fetch as app.auth.fragment.CoroutineScopeBase).getJob().isCancelled) {
                        val activity = fetch.activity
                        if (activity != null) {
                            Snackbar.make(
                                activity.binding.rootLayout as ConstraintLayout,
                                R.string.error_occurred,
                                Snackbar.LENGTH_SHORT,
                            ).show()
                        }
                    }
                }
            }
            5 -> {
                val holder = captured as HomeActivityAttachment
                try {
                    // Both checks run on IO one after the other, and if either throws, no dialog
                    // is shown and the error is only logged.
                    val termsUseCase = CheckTermsUpdateUseCase(
                        Dispatchers.IO,
                        holder.dispatcher2.c as AppPreferences,
                        (holder.dispatcher2.b as app.account.UserRepositoryImpl).api as ApiService,
                    )
                    val termsUpdated = withContext(Dispatchers.IO) { termsUseCase.execute() }
                    val privacyUseCase = CheckPrivacyPolicyUpdateUseCase(
                        (holder.dispatcher2.b as app.account.UserRepositoryImpl).api as ApiService,
                        holder.dispatcher2.c as AppPreferences,
                        Dispatchers.IO,
                    )
                    val privacyUpdated = withContext(Dispatchers.IO) { privacyUseCase.execute() }
                    val activity = holder.activity
                    // Both updated shows the combined message as PRIVACY with true, terms only
                    // shows TERMS, privacy only shows PRIVACY, and neither shows nothing. Example:
                    // termsUpdated false and privacyUpdated true shows privacy_policy_update.
                    if (termsUpdated && privacyUpdated) {
                        activity?.showPrivacy(R.string.privacy_and_cgu_update, ShareType.PRIVACY, true)
                    } else if (termsUpdated) {
                        activity?.showPrivacy(R.string.cgu_update, ShareType.TERMS, false)
                    } else if (privacyUpdated) {
                        activity?.showPrivacy(R.string.privacy_policy_update, ShareType.PRIVACY, false)
                    }
                } catch (ex: Exception) {
                    Logger.logError()
                }
            }
            else -> {
                // Any caseIndex outside 0 to 5, negative ones included, lands here. This branch
                // mirrors case 2's on/off logic but sends events through the view model for the UI
                // to act on instead of calling a view.
                val viewModel = captured as NotificationsViewModel
                val interactor = viewModel.dependencies
                try {
                    if (consent) {
                        val pushNotificationManager = interactor.y as PushNotificationManager
                        if (!pushNotificationManager.notificationManager.areNotificationsEnabled()) {
                            if (Build.VERSION.SDK_INT < 33) {
                                viewModel.sendEvent(OpenNotificationSettings)
                            } else {
                                viewModel.sendEvent(RequestNotificationPermission)
                            }
                            return
                        }
                        viewModel.enablePushNotifications()
                        return
                    }
                    // Disabling writes both push flags false; a failure is only logged, with no
                    // message shown to the user.
                    val body = SettingsNotificationsBody(SettingsPushNotificationsBody(false, false))
                    val repository = UserSettingsRepository(
                        interactor.c,
                        interactor.y as PushNotificationManager,
                        Dispatchers.IO,
                    )
                    repository.updateSettings(UserSettingsName.NOTIFICATIONS, body)
                } catch (ex: Exception) {
                    Logger.logError()
                }
            }
        }
    }
}
