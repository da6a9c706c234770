/*
 * Gives the app-password screen three blocking API calls and a snapshot of the flow-auto
 * preference wrapped in Config. sendTag sends the stored access token with the tag's value and the
 * email, and loadFlowAuto asks by the provider's value.
 */
package ah

import android.content.Context
import app.auth3.AuthPreferences
import io.solvevia.android.data.api.SolveviaAPI
import io.solvevia.android.data.api.TagAgileCRM
import io.solvevia.android.data.entity.AppPasswordFlowAuto
import providers.ProviderType

/**
 * The app-password screen's data: the flow-auto setting, the CRM tags and the server's automated
 * steps of a provider's app-password page. The calls block: run them off the main thread.
 */
class AppPasswordRepository(
    private val context: Context,
    private val api: SolveviaAPI,
    private val preferences: AuthPreferences
) {

    /** Whether the automated (direct) flow is on; on when never set. */
    class Config(private val enabled: Boolean) {
        fun isEnabled() = enabled
    }

    /**
     * Builds a new Config on each call, so the result reflects the preference as it is stored at
     * that moment.
     */
    fun config() = Config(preferences.isFlowAutoEnabled())

    fun sendTag(tag: TagAgileCRM, email: String) {
        // The response is not read, so only a thrown exception reaches the caller.
        api.sendTagAgileCRM(preferences.accessToken, tag.value, email, Unit).execute()
    }

    /** The provider's steps, or null when the server has none for it. */
    fun loadFlowAuto(provider: ProviderType): AppPasswordFlowAuto? =
        api.getAppPasswordFlow(provider.value).execute().body()
}
