package app.auth3

import app.authstate.AuthErrorHandler

class AccountEventCollector(
    private val host: AuthLauncher,
    private val kind: Int,
) {

    /**
     * Kind 0 collects auth status events and any other kind collects account events.
     */
    suspend operator fun invoke() = when (kind) {
        0 -> AuthErrorHandler.authStatusEvents.b(AccountEventHandler(host, 0))
        else -> AuthErrorHandler.accountEvents.b(AccountEventHandler(host, 1))
    }
}
