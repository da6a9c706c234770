package app.imap.setup

import android.content.Context
import app.auth3.AuthPreferences
import authapi.AuthApi
import com.albenor.auth.remote.AuthStatus
import com.google.gson.JsonParser
import io.solvevia.android.data.api.InvalidCredentialsException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.BackendServer

/** IMAP login: the auth request, then the auth check polled until done, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ImapLoginTest {
    private val server = BackendServer()
    private lateinit var repository: ImapSettingsRepository
    private lateinit var preferences: AuthPreferences

    @Before
    fun start() {
        val api = Retrofit.Builder().baseUrl(server.start(0)).addConverterFactory(GsonConverterFactory.create()).build()
            .create(AuthApi::class.java)
        server.backend.load(JsonParser.parseString(
            """{"mailboxes":[{"email":"alice@example.com","provider":"imap","password":"secret","mails":[]}]}""").asJsonObject)
        val context = RuntimeEnvironment.getApplication()
        preferences = AuthPreferences(context.getSharedPreferences("auth", Context.MODE_PRIVATE))
        preferences.prefs.edit().putString("KEY_UTM_SOURCE", "newsletter").apply()
        repository = ImapSettingsRepository(AuthRepository(api, Dispatchers.IO), preferences, Dispatchers.IO)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun logsInWithTheMailboxPassword() = runBlocking {
        val result = repository.saveImapSettings("alice@example.com", "secret", null, null, false, null)
        assertEquals(AuthStatus.CREATED, result.status)
        assertTrue(result.user.token.isNotEmpty())
        // the sign-up's attribution is sent once
        assertEquals(null, preferences.prefs.getString("KEY_UTM_SOURCE", null))
    }

    @Test
    fun refusesAWrongPassword() = runBlocking {
        val error = runCatching { repository.saveImapSettings("alice@example.com", "wrong", null, null, false, null) }.exceptionOrNull()
        assertTrue(error is InvalidCredentialsException)
        assertEquals("newsletter", preferences.prefs.getString("KEY_UTM_SOURCE", null))
    }
}
