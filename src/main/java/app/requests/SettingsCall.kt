/*
 * A suspend function object whose invoke returns whatever the holder's removeAccessToken returns.
 */
package app.requests

import app.cleaning.ComponentHolder2

/**
 * The user session manager's call (kind 13, the holder's type: database, app, preferences): ends the session on the
 * device (work cancelled, tables cleared, access token dropped), as after a closed account.
 */
class SettingsCall(private val kind: Int, private val useCase: ComponentHolder2) : suspend () -> Any? {
    override suspend fun invoke(): Any? = useCase.removeAccessToken()
}
