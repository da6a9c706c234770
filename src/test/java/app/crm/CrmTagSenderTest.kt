/*
 * Runs CrmTagSender against a local BackendServer and checks that an auth event becomes a
 * server-side tag only once a user is loaded. The test signs in through AuthApi to get a session
 * token. It wires a UserRepository whose loadUser returns a mutable variable, and launches the
 * sender on an IO scope that keeps receiving the observer's events. Events are pushed by setting
 * eventsHolder.value, and tags are read back from the server's admin state.
 */
package app.crm

import android.app.Application
import app.authevents.AuthEvent
import app.authevents.AuthEventsObserver
import authapi.AuthApi
import com.albenor.auth.remote.AuthBody
import com.google.gson.JsonParser
import io.solvevia.android.data.api.EnvironmentInterceptor
import io.solvevia.android.data.api.SolveviaAPI
import io.solvevia.android.data.api.TagAgileCRM
import io.solvevia.android.data.entity.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import repository.UserRepository
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.BackendServer
import java.io.File

/** A CRM step a flow publishes on the auth events reaches the server as a tag of the signed-in user. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CrmTagSenderTest {
    private val server = BackendServer()
    /**
     * On Dispatchers.IO the sender runs alongside the test thread's sleeps and polling instead of
     * waiting for them.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    @After
    fun stop() {
        // The scope is cancelled before the server stops, so the sender's loop ends before the
        // server it posts to goes away.
        scope.cancel()
        server.stop()
    }

    /**
     * Reads the admin state's tags array as strings; the list is empty until something is tagged.
     */
    private fun tags(): List<String> = server.backend.adminState().getAsJsonArray("tags").map { it.asString }

    /**
     * Polls every 20 ms for up to 10 s; once the deadline passes with done() still false, check
     * throws IllegalStateException "timed out".
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    @Test
    fun publishedEventIsSentAsTagOnlyWithSignedInUser() {
        // The fixture path is relative to the working directory the tests run from.
        server.backend.load(JsonParser.parseString(File("stubs/server/mail.json").readText()).asJsonObject)
        val url = server.start(0)
        val api = SolveviaAPI.INSTANCE.createService(url, RuntimeEnvironment.getApplication(), {}, {}, EnvironmentInterceptor())
        val auth = Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create()).build().create(AuthApi::class.java)
        val async = auth.auth(null, AuthBody("alice@example.com", "secret", null, null, null, null, null, null, null, "android", "en", false, null)).execute().body()!!.token
        auth.check(async).execute()
        // The first check's response is discarded; the token used from here on comes from the
        // second check's result.
        val token = auth.check(async).execute().body()!!.result!!.token
        var user: User? = null
        val users = object : UserRepository {
            // loadUser returns whatever user holds at that moment, so assigning it later changes
            // what the running sender sees without restarting it.
            override suspend fun loadUser(): User? = user
        }
        val observer = AuthEventsObserver()
        scope.launch { CrmTagSender(observer, api, users).invoke(this) }

        // No user yet: nothing is sent.
        observer.eventsHolder.value = AuthEvent(TagAgileCRM.MFA_ENABLED, "alice@example.com")
        // An absent request cannot be polled for, so a fixed 300 ms wait gives the sender time to
        // act before the tags must still be empty.
        Thread.sleep(300)
        assertEquals(emptyList<String>(), tags())

        // The session token is copied onto the fetched User before it becomes visible to loadUser.
        user = api.getUser(token).execute().body()!!.also { it.token = token }
        observer.eventsHolder.value = AuthEvent(TagAgileCRM.APWD_MANUAL_GENERATED, "alice@example.com")
        waitFor { tags().isNotEmpty() }
        // The tag is the event's tag value, a colon, then the event's address. Only the second
        // event shows up, so the one sent without a user is not replayed later.
        assertEquals(listOf("app-pwd-generated-manual:alice@example.com"), tags())
    }
}
