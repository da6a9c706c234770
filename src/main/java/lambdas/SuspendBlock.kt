/*
 * Fetches and activates the remote config inside a suspend block and hands the suspended
 * continuation to a listener, so the caller resumes only when that listener resumes it.
 */
package lambdas

import app.auth3.AuthPreferences
import app.cleaning.ComponentHolder
import config.RemoteConfig
import kotlinx.coroutines.CoroutineScope
import remote.RemoteConfigSync
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

/**
 * Suspend block of a holder, picked by kind. Kind 29 fetches the remote config and suspends until
 * the holder's listener (kind 4) has written its values to the preferences in the holder's
 * secondary.
 */
class SuspendBlock(
    private val holder: ComponentHolder,
    private val completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The block never resumes the continuation itself; if the completion listener never
        // resumes it, the calling coroutine stays suspended.
        suspendCoroutine<Unit> { continuation ->
            val remoteConfig = RemoteConfig.getInstance()
            // The holder's secondary must be an AuthPreferences, or the cast throws
            // ClassCastException before any fetch starts.
            val sync = RemoteConfigSync(holder.secondary as AuthPreferences)
            remoteConfig.fetchAndActivate().addOnCompleteListener(ComponentHolder(remoteConfig, sync, continuation, 4))
        }
    }
}
