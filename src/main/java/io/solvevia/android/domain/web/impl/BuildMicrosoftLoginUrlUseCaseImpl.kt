/*
 * Builds the Microsoft login URL on the injected dispatcher by appending query parameters to the
 * base URL in a fixed order. The email comes first, then state and token, then each stored UTM and
 * referrer value that is present.
 */
package io.solvevia.android.domain.web.impl

import android.net.Uri
import app.auth3.AuthPreferences as PreferencesManager
import io.solvevia.android.domain.web.BuildMicrosoftLoginUrlUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class BuildMicrosoftLoginUrlUseCaseImpl(
    private val baseUrl: String,
    private val preferencesManager: PreferencesManager,
    private val coroutineDispatcher: CoroutineDispatcher,
) : BuildMicrosoftLoginUrlUseCase {

    override suspend fun execute(email: String?, token: String?): String =
        withContext(coroutineDispatcher) {
            var url = "$baseUrl$MICROSOFT_URL"

            url += "$EMAIL_PARAMETER${Uri.encode(email.orEmpty(), "@")}"

            token?.let {
                // The same encoded token is sent twice, as state and as token. A null token omits
                // both.
                url += "$STATE_PARAMETER${Uri.encode(it)}"
                url += "$TOKEN_PARAMETER${Uri.encode(it)}"
            }

            // Stored UTM and referrer values are appended as they are, without the encoding
            // applied to email and token.
            preferencesManager.getUtmSource()?.let {
                url += "$UTM_SOURCE_PARAMETER$it"
            }

            preferencesManager.getUtmMedium()?.let {
                url += "$UTM_MEDIUM_PARAMETER$it"
            }

            preferencesManager.getUtmCampaign()?.let {
                url += "$UTM_CAMPAIGN_PARAMETER$it"
            }

            preferencesManager.getReferrer()?.let {
                url += "$REFERRER_PARAMETER$it"
            }

            url
        }

    companion object {
        private const val MICROSOFT_URL = "login/microsoft"
        private const val EMAIL_PARAMETER = "?email="
        private const val STATE_PARAMETER = "&state="
        private const val TOKEN_PARAMETER = "&token="
        private const val UTM_SOURCE_PARAMETER = "&utm_source="
        private const val UTM_MEDIUM_PARAMETER = "&utm_medium="
        private const val UTM_CAMPAIGN_PARAMETER = "&utm_campaign="
        private const val REFERRER_PARAMETER = "&referrer="
    }
}
