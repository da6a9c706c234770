/*
 * Runs as a suspend function that collects one of two AuthErrorHandler flows, chosen by kind: 0
 * collects authStatusEvents and any other value collects accountEvents, each through an
 * AccountEventHandler with the matching kind 0 or 1.
 */
package app.auth3

import errors.AuthErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class AccountEventCollector(
    private val host: AuthLauncher,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    /** The form App launches: the continuation is the coroutine machinery's, unused here. */
    constructor(host: AuthLauncher, continuation: Continuation<*>?, kind: Int) : this(host, kind)

    override suspend fun invoke(scope: CoroutineScope): Any? = invoke()

    suspend operator fun invoke(): Any? = when (kind) {
        0 -> AuthErrorHandler.authStatusEvents.collect(AccountEventHandler(host, 0))
        else -> AuthErrorHandler.accountEvents.collect(AccountEventHandler(host, 1))
    }
}
