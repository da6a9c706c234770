package app.util

import android.os.Build
import androidx.work.CoroutineWorker
import auth.AuthIdle
import auth.AuthLoading
import auth.AuthSuccess
import auth.AuthViewModel
import bootstrap.HealthCheckRunner
import bootstrap.PushSettingsRunner
import channel.PushChannel
import com.google.android.gms.internal.measurement.z3_2
import core.AppInitializer
import core.LiveDataBlockRunner
import core.NotificationSettingsSync
import dates.DateParser
import device.AppPreferences
import device.NotificationChannelManager
import flowops.FlowOperators
import flows.MappedFlow
import http.ResponseHandler
import identify.IdentifyInterceptor
import installations.InstallationsApi
import installations.InstallationsClient
import io.solvevia.android.R
import io.solvevia.android.data.api.SolveviaAPI
import io.solvevia.android.data.entity.AgreementType
import io.solvevia.android.data.entity.SettingsNotificationsBody
import io.solvevia.android.data.entity.SettingsPushNotificationsBody
import io.solvevia.android.data.entity.UserSettingsName
import java.io.FileNotFoundException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import listener.ContinuationCallback
import logging.ErrorReporter
import messaging.TokenRegistration
import notification.NotificationManagerApi24
import notification.NotificationManagerApi26
import pipeline.EventPipeline
import pipeline.WriteQueueMessage
import platform.AppComponents
import plugin.AnalyticsPlugin
import preflight.PreflightHolder
import repository.UserRepository
import retrofit2.await
import session.TokenSender
import startup.StartupRunner
import tasks.TaskExecutors
import terms.TermsUpdateCheck
import token.TokenSync
import usecase.AcceptPrivacyUseCase
import usecase.AcceptTermsUseCase
import usecase.AccountsUseCase
import usecase.PrivacyUpdateUseCase
import usecase.ProfileUseCase
import usecase.RefreshUserUseCase
import usecase.SingleAccountUseCase
import usecase.StatsUseCase
import usecase.UserUseCase

// Variant 1: CoroutineWorker — runs doWork() and completes the worker's future with the result or the failure
suspend fun runWorkerTask(worker: CoroutineWorker) {
    try {
        val result = worker.doWork()
        // Catching Throwable also catches CancellationException, so a cancelled doWork() completes
        // the future with that exception instead of rethrowing it.
        worker.future.set(result)
    } catch (e: Throwable) {
        worker.future.setException(e)
    }
}

// Variant 2: Delayed job cleanup — wait 5s, if no active observers remain, cancel the job
suspend fun runDelayedCleanup(vm: LiveDataBlockRunner) {
    delay(5000L)
    if ((vm.liveData as androidx.lifecycle.f_2).c <= 0) {
        (vm.cancellationJob as Job?)?.cancel(null)
        // Clearing the field after cancelling means a later run finds null here, and the safe call
        // does nothing.
        vm.cancellationJob = null
    }
}

// Variant 3: Event storage — process the stored events, log a missing storage file
suspend fun runMigrateSession(holder: EventPipeline) {
    try {
        // Only FileNotFoundException is handled here. Any other failure from storage() or
        // rollover() reaches the caller.
        holder.analytics.storage().rollover()
    } catch (e: FileNotFoundException) {
        // If the exception has no message, nothing is logged.
        e.message?.let { holder.analytics.logger.error("Event storage file not found: $it") }
    }
}

// Variant 4: AtomicBoolean guard — skip if already scheduled, delay, transfer identify events, reset flag
suspend fun runAtomicFlag(holder: IdentifyInterceptor) {
    val flag = holder.transferScheduled
    if (flag.get()) return
    flag.getAndSet(true)
    // The whole batch interval is spent with the flag already set, so calls made during the wait
    // are skipped, not queued.
    delay(holder.configuration.identifyBatchIntervalMillis)
    holder.transferIdentifyEvents()
    // This line runs only when the transfer returns normally. If it throws, the flag stays true,
    // and every later call returns at the get() check.
    flag.getAndSet(false)
}

// Variant 5: Health check API — return the API status
suspend fun runHealthCheck(holder: HealthCheckRunner): Any? {
    // Retrofit's await() throws HttpException for a non-2xx response, so status is only read from
    // a successful body.
    return (holder.api as SolveviaAPI).getHealthCheck("android", "3.30.29-1193").await().status
}

// Variant 6: Auth state — publish loading, fetch a code and exchange it, publish the result, always end idle
suspend fun runTokenRefresh(vm: AuthViewModel) {
    val liveData = vm.state
    try {
        liveData.k(AuthLoading)
        val code = withContext(Dispatchers.IO) {
            runUserAccessCode(UserUseCase(vm.dependencies.userRepository, Dispatchers.IO, 3))
        }
        val result = withContext(Dispatchers.IO) {
            // This step needs the code from the previous step, so the two calls must run one after
            // the other.
            ProfileUseCase(vm.dependencies.userRepository, Dispatchers.IO, 1).authorize(code)
        }
        liveData.k(AuthSuccess(result))
    } catch (e: Exception) {
        // CancellationException is an Exception, so cancelling the scope is reported here and not
        // propagated.
        ErrorReporter.report()
    } finally {
        // This runs on success as well, so AuthSuccess is always followed by AuthIdle. Observers
        // must act on AuthSuccess when it arrives.
        liveData.k(AuthIdle)
    }
}

// Variant 7: Deferred value — load and return it
suspend fun runDeferredRequest(holder: PreflightHolder): Any? {
    return holder.source.load()
}

// Variant 8: Pipeline start — wait for identify events, then queue a pipeline message
suspend fun runPipelineStart(holder: AnalyticsPlugin) {
    // Identify events are transferred first, so they are handled before the message queued below.
    holder.identifyInterceptor.transferIdentifyEvents()
    // trySend never suspends. Its result is ignored, so if the channel is full or closed the
    // message is dropped without any error.
    holder.pipeline.writeChannel.trySend(WriteQueueMessage(2, null))
}

// Variant 9: Rate-limit cooldown — suspend for 2×interval, then re-enable sending
suspend fun runEnableRequests(holder: ResponseHandler) {
    // Sending stays paused for twice the backoff. For example, a backoff of 30000 ms gives 60 s.
    delay(holder.backoffMillis * 2)
    holder.state.sendingPaused = false
    holder.logger?.debug("Enable sending requests again.")
}

// Variant 10: Send the current user's token
suspend fun runLoadUserToken(holder: TokenSender) {
    // The !! throws NullPointerException when no user is stored.
    val token = holder.userRepository.getUser()!!.token
    holder.authRepository.sendToken(token)
}

// Variant 11: Sync the current user's token
suspend fun runLoadUserTokenForRollback(holder: TokenSync) {
    // The !! throws NullPointerException when no user is stored.
    val token = holder.userRepository.getUser()!!.token
    holder.authRepository.syncToken(token)
}

// Variant 12: Run the app initializer
suspend fun runMigrateFirstStorage(holder: StartupRunner) {
    (holder.initializer as AppInitializer).initialize()
}

// Variant 13: Installation token — request a fresh token and suspend until a listener resumes
suspend fun runRegisterFirebase(holder: TokenRegistration) {
    // The value the coroutine resumes with is discarded. The call returns only once a listener
    // resumes the continuation.
    suspendCancellableCoroutine<Any?> { continuation ->
        val task = (AppComponents.getInstance().get(InstallationsApi::class.java) as InstallationsClient)
            .getToken(true)
        task.addSuccessListener(z3_2(8, continuation, holder))
        task.addListener(TaskExecutors.immediate, ContinuationCallback(14, continuation))
    }
}

// Variant 14: Profile load — return the repository result
suspend fun runLoadSettings(holder: ProfileUseCase): Any? {
    return holder.userRepository.fetchProfile()
}

// Variant 15: Settings load — if registered to push, create the enabled notification channels
suspend fun runSettingsPush(holder: PushSettingsRunner): Any {
    val result = (holder.repository as UserRepository).getSettings()
    val notifications = result.notifications
    // Comparing with true treats a null flag as not registered.
    if (notifications.isRegisteredToPushNotifications == true) {
        val channelHelper = holder.channelManager as NotificationChannelManager
        // Notification channels exist only from API 26, so older devices create nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notifications.push.important) channelHelper.createChannel(PushChannel.IMPORTANT)
            if (notifications.push.news) channelHelper.createChannel(PushChannel.NEWS)
        }
    }
    return result
}

// Variant 16: Stats — load stats, convert to display model
suspend fun runStatsDisplay(holder: StatsUseCase): Any? {
    return holder.userRepository.getStats().toDisplay()
}

// Variant 17: User reload
suspend fun runReconnectUser(holder: UserUseCase) {
    holder.userRepository.reloadUser()
}

// Variant 18: Accounts load — return the repository result
suspend fun runLoadAccounts(holder: AccountsUseCase): Any? {
    return holder.userRepository.fetchAccounts()
}

// Variant 19: Stats sync — return the repository result
suspend fun runSyncStats(holder: StatsUseCase): Any? {
    return holder.userRepository.syncStats()
}

// Variant 20: Total stats — load stats, convert to display model
suspend fun runTotalStatsDisplay(holder: UserUseCase): Any? {
    return holder.userRepository.getTotalStats().toDisplay()
}

// Variant 21: Invalid grant check — load user, check if more than one account has an invalid grant
suspend fun runUserAccountsMultiple(holder: AccountsUseCase): Boolean {
    val user = holder.userRepository.getUser()!!
    // This is true only with two or more invalid grants. For example, 3 accounts with 1 invalid
    // grant gives false.
    return user.accounts.count { it.invalidGrant } > 1
}

// Variant 22: Single account check — load user, verify exactly 1 account
suspend fun runSingleAccount(holder: SingleAccountUseCase): Boolean {
    // A missing user throws IllegalStateException here, where other paths throw
    // NullPointerException.
    val user = holder.userRepository.getUser() ?: throw IllegalStateException("No user present")
    return user.accounts.size == 1
}

// Variant 23: Session refresh — failures are ignored
suspend fun runSessionFlow(holder: RefreshUserUseCase) {
    try {
        holder.userRepository.refreshSession()
    } catch (ignored: Exception) {
    }
}

// Variant 24: Stats flow — wrap the repository flow
suspend fun runStatsFlow(holder: StatsUseCase): Any? {
    val flow = holder.userRepository.observeStats()
    return FlowOperators.distinctValues(MappedFlow(1, flow))
}

// Variant 25: Access code — return the repository's code
suspend fun runUserAccessCode(holder: UserUseCase): String {
    return holder.userRepository.getAccessCode()
}

// Variant 26: Accept the privacy agreement
suspend fun runPrivacyFlow(holder: AcceptPrivacyUseCase) {
    holder.userRepository.acceptAgreement(AgreementType.PRIVACY)
}

// Variant 27: Accept the terms agreement
suspend fun runTermsFlow(holder: AcceptTermsUseCase) {
    holder.userRepository.acceptAgreement(AgreementType.TERMS)
}

// Variant 28: Privacy check — compare privacy update date, return whether update needed
suspend fun runPrivacyCheck(holder: PrivacyUpdateUseCase): Boolean {
    val agreements = holder.userRepository.getAgreements()
    // A missing or unparsable server date means an update is needed.
    val updateDate = agreements.privacy?.let { DateParser.parseServerDate(it) } ?: return true
    val lastUpdate = holder.preferences.sharedPreferences.getString("KEY_LAST_PRIVACY_UPDATE", null)
        ?.let { DateParser.parseStoredDate(it) } ?: return false
    return updateDate.before(lastUpdate)
}

// Variant 29: Terms check — compare terms update date, return whether update needed
suspend fun runTermsCheck(holder: TermsUpdateCheck): Boolean {
    val agreements = (holder.repository as UserRepository).getAgreements()
    val updateDate = agreements.terms?.let { DateParser.parseServerDate(it) } ?: return true
    val lastUpdate = (holder.preferences as AppPreferences).sharedPreferences.getString("KEY_LAST_TERMS_UPDATE", null)
        ?.let { DateParser.parseStoredDate(it) } ?: return false
    return updateDate.before(lastUpdate)
}

// Variant 30: Sync push notification settings with the system notification channels
suspend fun runNotificationSync(holder: NotificationSettingsSync) {
    val repository = holder.repository as UserRepository
    val pushManager = holder.channelManager as NotificationChannelManager
    val settings = repository.getSettings()
    if (NotificationManagerApi24.areNotificationsEnabled(pushManager.notificationManagerCompat.notificationManager)) {
        // Before API 26 there are no channels to reconcile, so nothing is sent to the server.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        settings.notifications.let { notifications ->
            if (notifications.isRegisteredToPushNotifications == true &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
            ) {
                if (notifications.push.important) pushManager.createChannel(PushChannel.IMPORTANT)
                if (notifications.push.news) pushManager.createChannel(PushChannel.NEWS)
            }
        }
        val compat = pushManager.notificationManagerCompat
        val channels = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManagerApi26.getNotificationChannels(compat.notificationManager)
        } else {
            emptyList()
        }
        // Channels the user has turned off in the system settings
        val mismatched = channels
            .filter { it.importance == 0 }
            .map { it.id }
        var toDisable: SettingsPushNotificationsBody? = null
        for (channelId in mismatched) {
            val important = pushManager.context.getString(R.string.push_notification_channel_important)
            // A field is disabled only if the server still has it enabled, so a channel the server
            // already has off adds nothing to the body.
            if (channelId == important && settings.notifications.push.important) {
                // Fields are combined into one body. If both channels are off, the result is
                // important=false and news=false, sent in a single request.
                toDisable = toDisable?.copy(important = false) ?: SettingsPushNotificationsBody(important = false)
                continue
            }
            val news = pushManager.context.getString(R.string.push_notification_channel_news)
            if (channelId == news && settings.notifications.push.news) {
                toDisable = toDisable?.copy(news = false) ?: SettingsPushNotificationsBody(news = false)
            }
        }
        // No mismatch means no update request is made.
        if (toDisable == null) return
        val name = UserSettingsName.NOTIFICATIONS
        val body = SettingsNotificationsBody(toDisable)
        repository.updateSettings(name, body)
    } else {
        // With notifications blocked at the system level, a registered user has both push fields
        // turned off on the server. An unregistered user is left unchanged.
        if (settings.notifications.isRegisteredToPushNotifications != true) return
        val name = UserSettingsName.NOTIFICATIONS
        val body = SettingsNotificationsBody(
            SettingsPushNotificationsBody(
                important = false,
                news = false,
            )
        )
        repository.updateSettings(name, body)
    }
}
