/*
 * Builds the body of a mailbox auth request and sends it synchronously through the auth service.
 * It returns the parsed response or throws the backend's error.
 */
package auth

import app.imap.setup.AuthRepository
import com.albenor.auth.remote.AuthBody
import com.albenor.auth.remote.AuthResponse
import com.albenor.auth.remote.IdentifierBody
import com.albenor.auth.remote.ImapSettings
import io.solvevia.android.data.api.RestExceptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * The auth request of a mailbox login (PUT auth), run on the auth repository's dispatcher: the password as the code,
 * the attribution values of a sign-up and the IMAP settings; with an access token the mailbox joins that user. It
 * answers the async token the auth check is polled with; a refused request throws the backend's error.
 */
class AuthRequest(
    private val login: String,
    private val password: String?,
    private val clientId: String?,
    private val clientSecret: String?,
    private val referrer: String?,
    private val utmSource: String?,
    private val utmCampaign: String?,
    private val utmMedium: String?,
    private val gpsadid: String?,
    private val adid: String?,
    private val language: String,
    private val isRetrying: Boolean,
    private val imapSettings: ImapSettings?,
    private val accessToken: String?,
    private val settingsStore: AuthRepository,
) : suspend (CoroutineScope) -> AuthResponse? {

    override suspend fun invoke(scope: CoroutineScope): AuthResponse? {
        // clientId and clientSecret fill the OAuth code and its verifier, and isRetrying is sent
        // as trusted. The identifier block is left out only when both ids are null, so a single id
        // still sends it.
        val body = AuthBody(
            email = login,
            code = password,
            oAuthCode = clientId,
            oAuthCodeVerifier = clientSecret,
            signUpReferrer = referrer,
            signUpUtmSource = utmSource,
            signUpUtmCampaign = utmCampaign,
            signUpUtmMedium = utmMedium,
            adjust = if (gpsadid == null && adid == null) null else IdentifierBody(gpsadid, adid),
            language = language,
            trusted = isRetrying,
            imap = imapSettings,
        )
        // execute blocks the current thread, so the invoking coroutine should already be on a
        // background dispatcher. When accessToken is null, Retrofit leaves the header out.
        val response = settingsStore.service.auth(accessToken, body).execute()
        if (!response.isSuccessful) throw RestExceptionHandler.from(response)
        // A successful response with no body returns null.
        return response.body()
    }
}
