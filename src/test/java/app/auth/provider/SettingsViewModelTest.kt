/*
 * Runs SettingsViewModel.submitEmail against a local BackendServer and records every LoginEvent it
 * publishes. submit builds the view model from a MultiHolder over an AuthRepository for the given
 * server, plus a user repository returning a user who owns the listed mailboxes. It collects state
 * on an unconfined scope, then waits until the view model's scope has no child jobs left. Every
 * run must end in HideLoading. The tests then look for the event that matches ownership, a
 * malformed address or an unreachable server.
 */
package app.auth.provider

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.core2.MultiHolder
import app.imap.setup.AuthRepository
import authapi.AuthApi
import com.albenor.auth.remote.AuthBody
import com.google.gson.JsonParser
import io.solvevia.android.data.entity.Account
import io.solvevia.android.data.entity.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import repository.UserRepository
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.BackendServer
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

/** The add-inbox address check: the provider lookup on the stand-in and the states the screen is given. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsViewModelTest {
    private val server = BackendServer()
    /**
     * Unconfined starts the collector immediately in the caller's thread, so it is subscribed
     * before submitEmail is called.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    @After
    fun stop() = server.stop()

    /** Submits [email] for a user owning the mailboxes [owned] and returns the states published. */
    private fun submit(email: String, owned: List<String> = emptyList(), up: Boolean = true): List<LoginEvent> {
        // The server is loaded and started in every case; when up is false, only the URL handed to
        // Retrofit changes.
        server.backend.load(JsonParser.parseString(File("stubs/server/mail.json").readText()).asJsonObject)
        val started = server.start(0)
        // When up is false the client points at loopback port 9 instead, and the sign-in below is
        // skipped.
        val url = if (up) started else "http://127.0.0.1:9/"
        val api = Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create()).build().create(AuthApi::class.java)
        if (up) {
            // alice@example.com is connected on the server.
            val async = api.auth(null, AuthBody("alice@example.com", "secret", null, null, null, null, null, null, null, "android", "en", false, null)).execute().body()!!.token
            // Both check results are dropped; only the mailbox being connected on the server
            // matters here.
            api.check(async).execute()
            api.check(async).execute()
        }
        // owned becomes one IMAP Account per address. With the default empty list the user owns
        // nothing, so the address connected on the server counts as another user's mailbox.
        val user = User(1, "Alice", 1990, owned.map { Account("a1", it, "IMAP", true, false, false, true, true) }, "t", "h", null, true, emptyList())
        val users = object : UserRepository {
            override suspend fun loadUser(): User = user
        }
        val viewModel = SettingsViewModel(MultiHolder(AuthRepository(api, Dispatchers.IO), null, users, emptyList<Any>(), 17), Dispatchers.Unconfined)
        // Copy-on-write, because the collector may add from another thread while the loop below
        // reads the list for its timeout message.
        val seen = CopyOnWriteArrayList<LoginEvent>()
        scope.launch { viewModel.state.collect { seen += it } }
        viewModel.submitEmail(email)
        val end = System.currentTimeMillis() + 10_000
        // Done means the view model's scope has no child jobs left; the 10-second limit reports
        // the states seen so far.
        while (viewModel.viewModelScope.coroutineContext.job.children.any()) {
            check(System.currentTimeMillis() < end) { "timed out: $seen" }
            Thread.sleep(20)
        }
        assertEquals(HideLoading, seen.last())
        return seen
    }

    @Test
    fun ownMailboxOpensItsProviderSteps() {
        val seen = submit("alice@example.com", listOf("alice@example.com"))
        // Either event is accepted, so the test holds whichever route the provider lookup picks.
        assertTrue(seen.toString(), seen.any { it is ShowTutorialsEvent || it is LaunchAuthFlow })
    }

    @Test
    fun mailboxOfAnotherUserIsAlreadyAssociated() {
        assertTrue(submit("alice@example.com").contains(EmailAlreadyAssociated))
    }

    @Test
    fun malformedAddressIsInvalid() {
        assertTrue(submit("alice@").contains(InvalidEmail))
    }

    @Test
    fun unreachableServerIsAnError() {
        assertTrue(submit("alice@example.com", up = false).contains(ErrorOccurred))
    }
}
