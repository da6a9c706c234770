package app.requests

import app.account.UserRepositoryImpl
import app.account.syncSettings
import app.cleaning.ComponentHolder2

/** Fetches the user's settings (GET v3/users/settings) and stores them (kind 13); useCase.primary is the user repository. */
class SettingsCall(private val kind: Int, private val useCase: ComponentHolder2) : suspend () -> Any? {
    override suspend fun invoke(): Any? = (useCase.primary as UserRepositoryImpl).syncSettings()
}
