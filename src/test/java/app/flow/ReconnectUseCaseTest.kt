/*
 * Covers ReconnectUseCase.reconnect's branches against a local BackendServer: no JWT, a JWT with a
 * refresh token, and a JWT alone. The JWT is the code the server recorded after requestMagicLink,
 * so the server's check accepts it. The first two cases return ReconnectNotNeeded. The JWT alone
 * yields a ReconnectResult whose token is non-empty.
 */
package app.flow

import android.app.Application
import android.content.Context
import app.account.UserRepositoryImpl
import app.auth3.AuthPreferences
import app.cleaning.CleaningCardHolder
import io.solvevia.android.data.api.EnvironmentInterceptor
import io.solvevia.android.data.api.SolveviaAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.BackendServer

/** The start's reconnect: no call without a JWT or with a refresh token; otherwise the check's session. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReconnectUseCaseTest {
    private val server = BackendServer()

    @After
    fun stop() = server.stop()

    @Test
    fun reconnectsOnlyWithJwtAndNoRefreshToken() = runBlocking {
        val url = server.start(0)
        val app = RuntimeEnvironment.getApplication()
        val api = SolveviaAPI.INSTANCE.createService(url, app, {}, {}, EnvironmentInterceptor())
        val prefs = AuthPreferences(app.getSharedPreferences("test", Context.MODE_PRIVATE))
        // Unconfined runs the repository's calls on the runBlocking thread, so each reconnect has
        // completed before its assertion.
        val repository = UserRepositoryImpl(api, CleaningCardHolder(true), prefs, Dispatchers.Unconfined)
        val useCase = ReconnectUseCase(repository, Dispatchers.Unconfined, 0)

        MagicLinkUseCase(repository).requestMagicLink("bob@example.com")
        val jwt = server.backend.magicTokenOf("bob@example.com")
        assertEquals(ReconnectNotNeeded, useCase.reconnect(null, null))
        // Even a valid JWT gives ReconnectNotNeeded while a refresh token is present.
        assertEquals(ReconnectNotNeeded, useCase.reconnect(jwt, "refresh"))
        // The cast throws ClassCastException for any other result type, so it also asserts the
        // branch taken.
        val result = useCase.reconnect(jwt, null) as ReconnectResult
        assertTrue(result.token.isNotEmpty())
    }
}
