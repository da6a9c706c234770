/*
 * Runs one of nine home-screen startup checks as a suspend block over a coroutine scope, chosen by
 * the integer given at construction. Each check gets repositories or preferences through a
 * HomeState built from the host and does its loading on Dispatchers.IO. It then acts on
 * host.activity, which may be null, so UI actions are skipped when no activity is attached. The
 * attachment intro rules live as JSON under one preferences key, which two steps share. Every step
 * catches Exception so that a failing check does not end the coroutine.
 */
package app.home.view

import io.solvevia.android.data.entity.AttachmentIntroRules
import io.solvevia.android.data.entity.HealthCheck
import io.solvevia.android.view.splashscreen.SplashScreenActivity
import io.solvevia.android.view.userform.UserFormActivity
import app.auth3.AuthPreferences
import app.consent2.CookiesDialogFragment
import app.consent.ConsentUpdater
import app.consent.ConsentCoroutine
import app.cookies.AdjustDate
import app.cards.SavePreferenceCoroutine
import app.account.UserRepositoryImpl
import app.account.getFeedbackGiven
import app.consent.PreferencesHolder
import app.cleaning.ComponentHolder
import app.core2.SyncHolder
import app.flow.ReconnectUseCase
import app.flow.UserRepositoryProvider
import app.dispatch4.DebugLogger
import repository.UserRepository
import json.JsonParser
import app.util.CoroutineUtils as Intents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Implementing suspend (CoroutineScope) -> Any? lets an instance be passed wherever a coroutine
 * block is expected.
 */
class StartupRoutine(
    private val host: HomeActivityAttachment,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    /**
     * A new HomeState is built on each access, so a step that reads state twice works with two
     * separate instances.
     */
    private val state: HomeState get() = HomeState(host)

    /** A coroutine block of the home presenter: [kind] is the step below that runs (0 to 8, in order). */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Any value outside 0 to 7, such as 8 or -1, falls through to runComponent.
        when (kind) {
            0 -> checkUser()
            1 -> checkIntroRules()
            2 -> checkUserAndConfigure()
            3 -> checkCookies()
            4 -> checkFeedback()
            5 -> checkHealth()
            6 -> checkIntroRulesTooltip()
            7 -> saveCards()
            else -> runComponent()
        }
        // The result is Unit for every step, because each step handles its own exceptions.
        return Unit
    }

    suspend fun checkUser() {
        try {
            // A user with a blank token counts as missing, so a token of "  " takes the splash
            // screen path.
            val user = state.getPrimary<UserRepository>().loadUser()?.takeIf { it.token.isNotBlank() }
            // The home activity is not finished here, unlike in the form branch below.
            if (user == null) {
                host.activity?.run {
                    Intents.startActivity(this, SplashScreenActivity::class.java, emptyArray())
                }
            }
            // The form only opens for a loaded user, and this branch also closes the home
            // activity.
            if (user?.isUserFormRequired() == true) {
                host.activity?.apply {
                    startActivity(Intents.intentFor(this, UserFormActivity::class.java, emptyArray()))
                    finish()
                }
            }
        } catch (e: Exception) {
            DebugLogger.log()
        }
    }

    suspend fun checkIntroRules() {
        try {
            val component = state.getExtra<AuthPreferences>()
            // stores the default rules before the first read
            if (component.prefs.getString(KEY_ATTACHMENT_INTRO_RULES, null) == null) {
                component.setAttachmentIntroRules(JsonParser().toJson(AttachmentIntroRules()))
            }
            val intoRules = JsonParser().fromJson(
                AttachmentIntroRules::class.java,
                component.prefs.getString(KEY_ATTACHMENT_INTRO_RULES, null)
            )
            // Only the first matching branch runs. For example, with isFirstLaunched, hasAction
            // true and hasSeenPopup false, the first branch only clears isFirstLaunched, and the
            // popup waits for a later run. While hasSeenAttachment is true, the first branch
            // always wins.
            when {
                intoRules.isFirstLaunched || intoRules.hasSeenAttachment -> {
                    component.setAttachmentIntroRules(JsonParser().toJson(
                        intoRules.copy(
                            isFirstLaunched = false
                        )
                    ))
                }
                // Both the popup and the tooltip need hasAction, which checkIntroRulesTooltip
                // sets.
                intoRules.hasSeenPopup.not() && intoRules.hasAction -> {
                    host.activity?.showPopup()
                    // The flag is saved even when no activity was there to show the popup.
                    component.setAttachmentIntroRules(JsonParser().toJson(
                        intoRules.copy(
                            hasSeenPopup = true
                        )
                    ))
                }
                intoRules.hasSeenTooltip.not() && intoRules.hasAction -> {
                    // The tooltip appears 500 ms after the step starts.
                    delay(500)
                    host.activity?.showTooltip()
                    component.setAttachmentIntroRules(JsonParser().toJson(
                        intoRules.copy(
                            hasSeenTooltip = true
                        )
                    ))
                }
            }
        } catch (e: Exception) {
            DebugLogger.log()
        }
    }

    suspend fun checkUserAndConfigure() {
        try {
            // An early return still reaches the finally block.
            val user = state.getPrimary<UserRepository>().loadUser() ?: return
            // A repository that is not a UserRepositoryImpl throws ClassCastException here, which
            // the catch below logs.
            val reconnectUseCase = ReconnectUseCase(state.getPrimary<UserRepository>() as UserRepositoryImpl, Dispatchers.IO, 0)
            withContext(Dispatchers.IO) {
                reconnectUseCase.reconnect(user.token, null)
            }
        } catch (e: Exception) {
            DebugLogger.log()
        } finally {
            // The loading flag is cleared on success, on failure and on early return alike.
            host.isLoadingUser = false
        }
    }

    suspend fun checkCookies() {
        try {
            // The step does nothing unless this flag was stored as true, because a missing key
            // reads as false.
            if (state.getExtra<AuthPreferences>().prefs.getBoolean("KEY_IS_COOKIES_ENABLED", false).not()) return
            val consentUseCase = ConsentUpdater(
                state.getExtra<AuthPreferences>(),
                Dispatchers.IO
            )
            // A result that is not an AdjustDate fails the cast and is logged below.
            val consent = (withContext(Dispatchers.IO, ConsentCoroutine(consentUseCase, null, 2) as suspend CoroutineScope.() -> Any?) as AdjustDate).consent
            // Both a null consent and an empty consent open the dialog.
            if (consent.isNullOrEmpty()) {
                host.activity?.run {
                    val tag = CookiesDialogFragment::class.java.name
                    // The tag lookup keeps a second dialog from being added while one is already
                    // attached. commitAllowingStateLoss lets the commit go through even after the
                    // activity state has been saved.
                    if (supportFragmentManager.findFragmentByTag(tag) == null) {
                        supportFragmentManager.beginTransaction()
                            .add(CookiesDialogFragment(), tag)
                            .commitAllowingStateLoss()
                    }
                }
            }
        } catch (e: Exception) {
            DebugLogger.log()
        }
    }

    suspend fun checkFeedback() {
        try {
            val user = state.getPrimary<UserRepository>()
            val provider = UserRepositoryProvider(user, Dispatchers.IO, 0)
            val feedback =
                withContext(Dispatchers.IO) { (provider.userRepository as UserRepositoryImpl).getFeedbackGiven() }
            val consentUseCase = ConsentUpdater(state.getExtra<AuthPreferences>())
            // Only hasCommented from the feedback result is passed on.
            consentUseCase.updateConsent(feedback.hasCommented)
        } catch (e: Exception) {
            DebugLogger.log()
        }
    }

    suspend fun checkHealth() {
        try {
            val syncHolder = SyncHolder(state.getSecondary(), Dispatchers.IO)
            // Only MAINTENANCE and NEW_VERSION_REQUIRED lead to a screen. Every other status is
            // ignored.
            when (withContext(Dispatchers.IO) { syncHolder.getStatus() }) {
                HealthCheck.MAINTENANCE -> host.activity?.showMaintenance()
                HealthCheck.NEW_VERSION_REQUIRED -> host.activity?.showNewVersion()
                else -> Unit
            }
        } catch (e: Exception) {
            // failures are ignored without logging
        }
    }

    suspend fun checkIntroRulesTooltip() {
        try {
            val component = state.getExtra<AuthPreferences>()
            // stores the default rules before the first read
            if (component.prefs.getString(KEY_ATTACHMENT_INTRO_RULES, null) == null) {
                component.setAttachmentIntroRules(JsonParser().toJson(AttachmentIntroRules()))
            }
            val intoRules = JsonParser().fromJson(
                AttachmentIntroRules::class.java,
                component.prefs.getString(KEY_ATTACHMENT_INTRO_RULES, null)
            )
            // Only hasAction is changed, and the other flags keep their stored values. This
            // enables the popup and tooltip branches of checkIntroRules.
            state.getExtra<AuthPreferences>().setAttachmentIntroRules(JsonParser().toJson(
                intoRules.copy(
                    hasAction = true
                )
            ))
        } catch (e: Exception) {
            DebugLogger.log()
        }
    }

    suspend fun saveCards() {
        try {
            val component = PreferencesHolder(state.getExtra())
            // The coroutine runs on the IO dispatcher and its result is discarded.
            withContext(Dispatchers.IO, SavePreferenceCoroutine(component, false, null, 1) as suspend CoroutineScope.() -> Any?)
        } catch (e: Exception) {
            // failures are ignored without logging
        }
    }

    suspend fun runComponent() {
        try {
            val component = ComponentHolder(state.getPrimary(),
                    state.getStore(),
            Dispatchers.IO)
            // This call is not wrapped in withContext. The IO dispatcher is handed to
            // ComponentHolder instead.
            component.collectEvents()
        } catch (e: Exception) {
            DebugLogger.log()
        }
    }

    private companion object {
        /**
         * checkIntroRules and checkIntroRulesTooltip both read and write the same entry under this
         * key.
         */
        const val KEY_ATTACHMENT_INTRO_RULES = "KEY_ATTACHMENT_INTRO_RULES"
    }

}
