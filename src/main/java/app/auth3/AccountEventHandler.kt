/*
 * Handles values collected from the auth flows. With kind 0, each AuthStatusEvent is reported to
 * analytics and Adjust according to its status, and on account creation a stored click id also
 * triggers a CompleteRegistration pixel event through tikTokApi. With any other kind, each
 * AccountEvent is forwarded to the account store. Preferences, analytics, context, the API and the
 * store all come from the AuthLauncher host. Failures of the network sends are logged rather than
 * propagated, so collection goes on after a failed send.
 */
package app.auth3

import app.accounts.AccountSource
import events.EventType
import app.authevents.AccountEvent
import app.authevents.AuthStatusEvent
import app.flow.sendEvent
import logging.LoggerHolder
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.albenor.auth.remote.AuthStatus
import io.solvevia.android.R
import io.solvevia.android.data.entity.DataTikTok
import io.solvevia.android.data.entity.PageTikTok
import io.solvevia.android.data.entity.TikTokEvent
import io.solvevia.android.data.entity.UserTikTok
import java.security.MessageDigest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import app.util2.CallAwaiter

/**
 * The kind is fixed per instance and decides how every emitted value is cast. A value of the other
 * event type fails the cast with ClassCastException, which ends the collect call that feeds this
 * collector.
 */
class AccountEventHandler(
    private val host: AuthLauncher,
    private val kind: Int,
): FlowCollector<Any?> {

    override suspend fun emit(e: Any?) {
        when (kind) {
            0 -> {
                val authStatusEvent = (e as AuthStatusEvent)
                val preferences = host.preferences
                val analytics = host.analytics
                val context = host.context
                // A null status is only logged, and statuses with no branch of their own fall
                // through to else and are ignored.
                when (authStatusEvent.status) {
                    null -> LoggerHolder.logger.log()
                    AuthStatus.CREATED -> {
                        preferences.setDeepLinkPage(null)
                        // A missing provider becomes the label "unknown", so the analytics label
                        // is never null.
                        val provider = authStatusEvent.provider ?: "unknown"
                        analytics.logEventWithLabel(EventType.ACCOUNT_CREATED, provider)
                        Adjust.trackEvent(AdjustEvent(context.getString(R.string.adjust_account_created)))
                        val prefs = preferences.prefs
                        // The click id stored under KEY_TTCLID gates the pixel call; without it,
                        // only analytics and Adjust hear about the new account.
                        val ttclid = prefs.getString("KEY_TTCLID", null)
                        if (ttclid != null) {
                            "sendTikTokEvent ttclid: ".plus(ttclid)
                            LoggerHolder.logger.log()
                            val tikTokApi = host.tikTokApi
                            // Event time is in whole seconds, truncated; for example, 12345678 ms
                            // becomes 12345.
                            val timeMillis = System.currentTimeMillis() / 1000
                            val adid = prefs.getString("KEY_GPSADID", null) ?: "undefined"
                            // Hashes the advertising id, or the text "undefined" when none is
                            // stored, with SHA-256. Each of the 32 bytes is written as two
                            // lowercase hex digits, giving 64 characters; %02x treats a Byte as
                            // unsigned, so byte -1 becomes "ff".
                            val result = MessageDigest.getInstance("SHA-256").digest(adid.toByteArray()).fold("") { str, it -> str + "%02x".format(it) }
                            val user = UserTikTok(
                                ttclid,
                                result
                            )
                            val page = PageTikTok(
                                url = "https://app.example/instant-app"
                            )
                            val tikTokEvent = TikTokEvent(
                                data = listOf(
                                    DataTikTok(
                                        event = "CompleteRegistration",
                                        eventTime = timeMillis,
                                        user = user,
                                        page = page
                                    )
                                )
                            )
                            // Awaits the send inside the collecting coroutine. Cancellation is
                            // rethrown so the collector stops with its scope, while any other
                            // failure is only logged and the CREATED branch continues to its final
                            // log.
                            try {
                                CallAwaiter.await(tikTokApi.sendPixelEvent(tikTokEvent))
                            } catch (ex: CancellationException) {
                                throw ex
                            } catch (ex: Exception) {
                                LoggerHolder.logger.logError()
                            }
                        }
                        LoggerHolder.logger.log()
                    }
                    AuthStatus.ASSOCIATED -> {
                        analytics.logEvent(EventType.ACCOUNT_ASSOCIATED)
                        Adjust.trackEvent(AdjustEvent(context.getString(R.string.adjust_account_associated)))
                        LoggerHolder.logger.log()
                    }
                    // Each of the remaining handled statuses sends one Adjust event, named by a
                    // string resource, and one analytics event of the matching type.
                    AuthStatus.IMPORTED -> {
                        val adjustEvent = AdjustEvent(context.getString(R.string.adjust_imported))
                        Adjust.trackEvent(adjustEvent)
                        analytics.logEvent(EventType.ACCOUNT_IMPORTED)
                        LoggerHolder.logger.log()
                    }
                    AuthStatus.RECONNECTED -> {
                        val adjustEvent = AdjustEvent(context.getString(R.string.adjust_account_reconnected))
                        Adjust.trackEvent(adjustEvent)
                        analytics.logEvent(EventType.ACCOUNT_RECONNECTED)
                        LoggerHolder.logger.log()
                    }
                    AuthStatus.RECONNECTED_IV -> {
                        val adjustEvent = AdjustEvent(context.getString(R.string.adjust_account_reconnected_iv))
                        Adjust.trackEvent(adjustEvent)
                        analytics.logEvent(EventType.ACCOUNT_RECONNECTED_IV)
                        LoggerHolder.logger.log()
                    }
                    AuthStatus.RECONNECTED_MAGIC_LINK -> {
                        val adjustEvent = AdjustEvent(context.getString(R.string.adjust_magic))
                        Adjust.trackEvent(adjustEvent)
                        analytics.logEvent(EventType.ACCOUNT_RECONNECTED_MAGIC_LINK)
                        LoggerHolder.logger.log()
                    }
                    else -> Unit
                }
            }
            else -> {
                val accountEvent = e as AccountEvent
                sendAccountEvent(accountEvent)
            }
        }
    }

    /**
     * A source of NONE returns right after logging, so no store call happens. Any exception from
     * the store's sendEvent is logged and swallowed, so one failed send does not end collection of
     * later account events.
     */
    suspend fun sendAccountEvent(e: AccountEvent) {
        val accountSource = e.source
        val emailAddress = e.email
        accountSource.toString()
        LoggerHolder.logger.log()
        if (accountSource == AccountSource.NONE) return
        try {
            host.accountStore.sendEvent(accountSource, emailAddress)
        } catch (e: Exception) {
            LoggerHolder.logger.logError()
        }
    }
}
