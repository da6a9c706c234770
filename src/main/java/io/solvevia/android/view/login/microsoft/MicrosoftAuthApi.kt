/*
 * Wraps the two server steps of the Microsoft sign-in. buildLoginUrl hands the base URL,
 * preferences and dispatcher to BuildMicrosoftLoginUrlUseCaseImpl. login fetches the user for the
 * page's token and then saves that token. The dispatcher defaults to Dispatchers.IO.
 */
package io.solvevia.android.view.login.microsoft

import app.auth3.AuthPreferences
import app.util2.await
import io.solvevia.android.data.api.SolveviaAPI
import io.solvevia.android.data.entity.User
import io.solvevia.android.domain.web.impl.BuildMicrosoftLoginUrlUseCaseImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The server side of the Microsoft sign-in: the page's URL on [baseUrl], then the signed-in user. */
class MicrosoftAuthApi(
    private val api: SolveviaAPI,
    private val preferences: AuthPreferences,
    private val baseUrl: String,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    suspend fun buildLoginUrl(email: String, token: String?): String =
        BuildMicrosoftLoginUrlUseCaseImpl(baseUrl, preferences, dispatcher).execute(email, token)

    /** The user of the access token the page answered; the token is stored as the session's. */
    suspend fun login(accessToken: String): User {
        val user = api.getUser(accessToken).await()
        // Written only after getUser has succeeded, so a failing call throws before any preference
        // changes; apply writes asynchronously.
        preferences.prefs.edit().putString("KEY_ACCESS_TOKEN", accessToken).apply()
        preferences.onLoginCompleted()
        return user
    }
}
