/*
 * Logs a user in as a repository extension. It first tries an auth request that reuses a stored
 * access token, then falls back to a full request carrying stored attribution values. With the
 * resulting token it polls an auth-check request until the server reports done. It then clears the
 * stored referrer and UTM keys and returns the check result's status and user. Each request runs
 * on the settings store's dispatcher.
 */
package app.imap.setup

import app.imap.setup.AuthCheckRequest as FlowCoroutine
import auth.AuthRequest
import com.albenor.auth.api.LoginResult
import com.albenor.auth.remote.AuthCheckResponse
import com.albenor.auth.remote.AuthResponse
import com.albenor.auth.remote.ImapSettings
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun ImapSettingsRepository.loginCoroutine(login: String, password: String?, clientId: String?, clientSecret: String?, isRetrying: Boolean, imapSettings: ImapSettings?): LoginResult {
    val preferences = preferencesManager.prefs
    val language = Locale.getDefault().language

    // Only runs when an access token is stored; this attempt nulls every attribution field and
    // forces isRetrying to false.
    var authToken: AuthResponse? = preferences.getString("KEY_ACCESS_TOKEN", null)?.let { accessToken ->
        withContext(settingsStore.dispatcher, AuthRequest(
            login = login,
            password = password,
            clientId = clientId,
            clientSecret = clientSecret,
            referrer = null,
            utmSource = null,
            utmCampaign = null,
            utmMedium = null,
            gpsadid = null,
            adid = null,
            language = language,
            isRetrying = false,
            imapSettings = imapSettings,
            accessToken = accessToken,
            settingsStore = this.settingsStore,
        ))
    }

    // Reached when no token is stored or the token request yielded null; this passes the caller's
    // isRetrying and the stored referrer, UTM and ad id values.
    if (authToken == null) {
        authToken = withContext(settingsStore.dispatcher, AuthRequest(
            login = login,
            password = password,
            clientId = clientId,
            clientSecret = clientSecret,
            referrer = preferences.getString("KEY_REFERRER", null),
            utmSource = preferences.getString("KEY_UTM_SOURCE", null),
            utmCampaign = preferences.getString("KEY_UTM_CAMPAIGN", null),
            utmMedium = preferences.getString("KEY_UTM_MEDIUM", null),
            gpsadid = preferences.getString("KEY_GPSADID", null),
            adid = preferences.getString("KEY_ADID", null),
            language = language,
            isRetrying = isRetrying,
            imapSettings = imapSettings,
            accessToken = null,
            settingsStore = this.settingsStore,
        ))
    }
    // Throws if the fallback request also returned null.
    val tryGetOAuthToken = authToken!!.token

    var authCheckData: AuthCheckResponse = withContext(settingsStore.dispatcher, FlowCoroutine(settingsStore = settingsStore, token = tryGetOAuthToken))
    // Poll the auth check, waiting the server's retry delay between attempts, until it reports done
    while (!authCheckData.done) {
        // delay takes milliseconds, so a retry of 500 waits half a second before checking again.
        delay(authCheckData.retry.toLong())
        authCheckData = withContext(settingsStore.dispatcher, FlowCoroutine(settingsStore = settingsStore, token = tryGetOAuthToken))
    }

    // Cleared only after a done check, so earlier failures keep these values for the next attempt;
    // the two ad id keys are left stored.
    preferences.edit()
        .putString("KEY_UTM_SOURCE", null).apply()
    preferences.edit()
        .putString("KEY_UTM_MEDIUM", null).apply()
    preferences.edit()
        .putString("KEY_UTM_CAMPAIGN", null).apply()
    preferences.edit()
        .putString("KEY_REFERRER", null).apply()
    // Throws if the completed check carries no result; its token replaces the one on the returned
    // user copy.
    val token = authCheckData.result!!.token
    return LoginResult(authCheckData.result!!.status, authCheckData.result!!.user.copy(token = token))
}
