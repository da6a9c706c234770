/*
 * Exercises MagicLinkUseCase and checkMagicLink with a real UserRepositoryImpl over SolveviaAPI,
 * against a local BackendServer. Requesting a link returns MagicLinkSent, and the server records a
 * code for the address. The test reads that code straight from the backend rather than from a
 * mail. The first check with it yields a session token, and a second check with the same code must
 * fail.
 */
package app.flow

import android.app.Application
import android.content.Context
import app.account.UserRepositoryImpl
import app.account.checkMagicLink
import app.auth3.AuthPreferences
import app.cleaning.CleaningCardHolder
import io.solvevia.android.data.api.EnvironmentInterceptor
import io.solvevia.android.data.api.SolveviaAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.BackendServer

/** Requesting a magic link mails a one-time code; opening the link checks it once and signs the user in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MagicLinkUseCaseTest {
    private val server = BackendServer()

    @After
    fun stop() = server.stop()

    @Test
    fun requestedLinkSignsInOnce() = runBlocking {
        val url = server.start(0)
        val app = RuntimeEnvironment.getApplication()
        val api = SolveviaAPI.INSTANCE.createService(url, app, {}, {}, EnvironmentInterceptor())
        val prefs = AuthPreferences(app.getSharedPreferences("test", Context.MODE_PRIVATE))
        // Dispatchers.Unconfined keeps the repository's work on the runBlocking thread, so each
        // call has finished when it returns.
        val repository = UserRepositoryImpl(api, CleaningCardHolder(true), prefs, Dispatchers.Unconfined)

        assertEquals(MagicLinkSent, MagicLinkUseCase(repository).requestMagicLink("bob@example.com"))
        // magicTokenOf returns the code the server stored for that address when the link was
        // requested.
        val code = server.backend.magicTokenOf("bob@example.com")
        assertNotNull(repository.checkMagicLink(code).result?.token)
        // The code is good once only.
        assertTrue(runCatching { repository.checkMagicLink(code) }.isFailure)
    }
}
