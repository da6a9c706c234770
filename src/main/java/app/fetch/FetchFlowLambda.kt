/*
 * Dispatches a presenter-owned coroutine to one of seven suspend blocks chosen by the integer kind
 * given at construction. Each block first reads the presenter's fetchState and builds short-lived
 * helpers from its preferences, user repository or notification channels, all bound to
 * Dispatchers.IO. Most blocks catch exceptions and either log them, show an error message or drop
 * them, so a failure ends only that block.
 */
package app.fetch

import androidx.constraintlayout.widget.ConstraintLayout
import app.cleaning.ComponentHolder
import app.cleaning.ComponentHolder2
import app.collect.CollectorAdapter
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers as IoDispatchers
import app.core2.runSuspendedCheck
import app.core2.DatabaseUtilityHelper
import app.core2.MultiTypeHolder
import app.data.StateHolder
import app.dispatch4.DebugLogger as ErrorLogger
import android.content.Intent
import app.flow.UserRepositoryHolder as UserFlowQuery
import settings.UserSettingsSync
import com.google.android.material.snackbar.Snackbar as MessageBar
import app.util.CoroutineStateMachine as HelpState
import io.solvevia.android.R
import io.solvevia.android.data.entity.SettingsNotificationsBody
import io.solvevia.android.data.entity.SettingsPushNotificationsBody
import io.solvevia.android.data.entity.UserSettingsName
import io.solvevia.android.view.home.HomeActivity

class FetchFlowLambda(private val owner: FetchPresenter, completion: kotlin.coroutines.Continuation<*>?, private val kind: Int) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The presenter's blocks: 1-5 run while the screen lives, 4 also once notifications are allowed, 6 opens home. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Any kind outside 1 to 6, including 0 or a negative value, falls through to
        // syncSettingsAndCancel.
        when (kind) {
            1 -> runChecks()
            2 -> collectLandingFlow()
            3 -> runCampaign()
            4 -> enableNotifications()
            5 -> collectEventsFlow()
            6 -> openHome()
            else -> syncSettingsAndCancel()
        }
    }

    /**
     * The check and the sync share one try, so if the check throws, the sync is skipped and
     * nothing is logged.
     */
    public final suspend fun runChecks() {
        val state = owner.fetchState
        try {
            MultiTypeHolder(state.prefs, IoDispatchers.io).runSuspendedCheck(false)
            UserSettingsSync(state.prefs, IoDispatchers.io).sync(true)
        } catch (ignored: Exception) {}
    }

    /**
     * withContext runs the HelpState block on IO and only returns its result, which is cast to a
     * Flow; the collecting then happens in the caller's context, handing each item to a
     * CollectorAdapter bound to the owner.
     */
    public final suspend fun collectLandingFlow() {
        val state = owner.fetchState
        try {
            (withContext(IoDispatchers.io, HelpState(UserFlowQuery(state.userRepository, IoDispatchers.io, 2), null, 23)) as kotlinx.coroutines.flow.Flow<Any?>)
                .collect(CollectorAdapter(12, owner))
        } catch (e: Exception) {
            // Failures in the query, the cast or any collected item all end up here.
            ErrorLogger.logError()
        }
    }

    /**
     * Nothing is caught, so an exception from sync reaches the caller and onSettingsSynced is
     * never called.
     */
    public final suspend fun syncSettingsAndCancel() {
        val state = owner.fetchState
        UserSettingsSync(state.prefs, IoDispatchers.io).sync(false)
        owner.onSettingsSynced()
    }

    public final suspend fun openHome() {
        val state = owner.fetchState
        // The check and sync run before the activity is checked, so they happen even when no
        // activity is attached.
        MultiTypeHolder(state.prefs, IoDispatchers.io).runSuspendedCheck(true)
        UserSettingsSync(state.prefs, IoDispatchers.io).sync(false)
        val activity = owner.activity
        if (activity != null) {
            val intent = Intent(activity, HomeActivity::class.java).putExtra("KEY_EXPRESS_FETCH", true)
            // FLAG_ACTIVITY_CLEAR_TASK and FLAG_ACTIVITY_NEW_TASK
            intent.addFlags(32768)
            intent.addFlags(268435456)
            // The activity finishes only after it has started the new one.
            activity.startActivity(intent)
            activity.finish()
        }
    }

    public final suspend fun enableNotifications() {
        val state = owner.fetchState
        try {
            // awaitFlow suspends until the StateHolder block ends, so the notifications setting is
            // only sent afterwards, with push set to true.
            awaitFlow(StateHolder(owner.activity, state.prefs, state.userRepository, IoDispatchers.io))
            ComponentHolder2(state.userRepository, state.channels, IoDispatchers.io)
                .updateSetting(
                    UserSettingsName.NOTIFICATIONS,
                    SettingsNotificationsBody(SettingsPushNotificationsBody(true))
                )
        } catch (exception: Exception) {
            // A cancelled coroutine throws a CancellationException, which is also an Exception;
            // this check keeps a cancelled job from showing the error message.
            if (!owner.getJob().isCancelled) {
                val activity = owner.activity
                if (activity != null) {
                    // -1 is the short display duration
                    MessageBar.make(activity.binding.rootLayout as ConstraintLayout, R.string.error_occurred, -1).show()
                }
            }
        }
    }

    public final suspend fun runCampaign() {
        val state = owner.fetchState
        try {
            // The database helper runs only after the same StateHolder wait has finished.
            awaitFlow(StateHolder(owner.activity, state.prefs, state.userRepository, IoDispatchers.io))
            withContext(
                IoDispatchers.io,
                HelpState(DatabaseUtilityHelper(state.userRepository, state.channels, IoDispatchers.io), null, 14)
            )
        } catch (e: Exception) {
            ErrorLogger.logError()
        }
    }

    public final suspend fun collectEventsFlow() {
        val state = owner.fetchState
        try {
            ComponentHolder(state.userRepository, state.prefs, IoDispatchers.io)
                .collectEvents()
        } catch (e: Exception) {
            ErrorLogger.logError()
        }
    }
}

/** Runs the holder's block on its dispatcher (StateHolder.runOnDispatcher) and suspends until it ends. */
private suspend fun awaitFlow(holder: StateHolder): Any? =
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { StateHolder.runOnDispatcher(holder, it) }

/** The services the fetch screen hands its presenter (FetchActivity: api, user, subscriptions, preferences, push). */
private val androidx.lifecycle.m1_2.userRepository: repository.UserRepository get() = c as repository.UserRepository
/**
 * Each accessor casts a field of the state; a field holding another type throws
 * ClassCastException.
 */
private val androidx.lifecycle.m1_2.prefs: app.auth3.AuthPreferences get() = e as app.auth3.AuthPreferences
private val androidx.lifecycle.m1_2.channels: app.auth3.NotificationChannels get() = y as app.auth3.NotificationChannels
/**
 * The receiver is ignored; every use gets Dispatchers.IO.
 */
private val IoDispatchers.io: kotlinx.coroutines.CoroutineDispatcher get() = IoDispatchers.IO
