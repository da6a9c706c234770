/*
 * Checks CheckTermsUpdateUseCase and CheckPrivacyPolicyUpdateUseCase together against a local
 * BackendServer. A user is signed in with the magic-link code. The session token and a last-update
 * value for each page are then written to AuthPreferences. execute returns true while the server
 * has no record that the user saw the page after the stored update. Marking the terms seen turns
 * only the terms check false, and storing a later terms update turns it true again.
 */
package app.legal

import android.app.Application
import android.content.Context
import app.account.UserRepositoryImpl
import app.account.checkMagicLink
import app.auth3.AuthPreferences
import app.cleaning.CleaningCardHolder
import app.flow.MagicLinkUseCase
import app.usecases.CheckPrivacyPolicyUpdateUseCase
import io.solvevia.android.data.api.EnvironmentInterceptor
import io.solvevia.android.data.api.SolveviaAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.BackendServer

/** Home's terms/privacy check: an update is told of until the user has seen the page after its last change. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AgreementUpdateCheckTest {
    private val server = BackendServer()

    @After
    fun stop() = server.stop()

    @Test
    fun updateToldUntilSeen() = runBlocking {
        val url = server.start(0)
        val app = RuntimeEnvironment.getApplication()
        val api = SolveviaAPI.INSTANCE.createService(url, app, {}, {}, EnvironmentInterceptor())
        val prefs = AuthPreferences(app.getSharedPreferences("agreements", Context.MODE_PRIVATE))
        val repository = UserRepositoryImpl(api, CleaningCardHolder(true), prefs, Dispatchers.Unconfined)
        MagicLinkUseCase(repository).requestMagicLink("ann@example.com")
        // The code read from the backend is checked once here, and its result token is the session
        // used for every call below.
        val token = repository.checkMagicLink(server.backend.magicTokenOf("ann@example.com")).result!!.token
        // commit writes synchronously, so the token and both update values are stored before the
        // first execute runs.
        prefs.prefs.edit().putString("KEY_ACCESS_TOKEN", token)
            .putString("KEY_LAST_TERMS_UPDATE", "2020-01-01").putString("KEY_LAST_PRIVACY_UPDATE", "2020-01-01").commit()
        val terms = CheckTermsUpdateUseCase(Dispatchers.Unconfined, prefs, api)
        val privacy = CheckPrivacyPolicyUpdateUseCase(api, prefs, Dispatchers.Unconfined)

        // Never seen: both are told of.
        assertTrue(terms.execute())
        assertTrue(privacy.execute())
        // Only the terms are recorded as seen for this token's user; the privacy page stays
        // unseen, which the next two assertions rely on.
        server.backend.agreementSeen(token, "terms")
        assertFalse(terms.execute())
        assertTrue(privacy.execute())
        // The terms change again after the user saw them.
        prefs.prefs.edit().putString("KEY_LAST_TERMS_UPDATE", "2999-01-01").commit()
        assertTrue(terms.execute())
    }
}
