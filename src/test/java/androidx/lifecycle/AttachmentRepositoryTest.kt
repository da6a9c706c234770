package androidx.lifecycle

import android.app.Application
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.solvevia.android.data.api.EnvironmentInterceptor
import io.solvevia.android.data.api.SolveviaAPI
import io.solvevia.android.data.entity.AttachmentDownloadState
import io.solvevia.android.data.entity.User
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import repository.UserRepository
import server.BackendServer

/** App's attachment repository (m1_2) against the backend stand-in: indexing, the list, a move demand to its end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AttachmentRepositoryTest {
    private val server = BackendServer()
    private val alice = "alice@example.com"
    private lateinit var repository: m1_2

    @Before
    fun start() {
        val url = server.start(0)
        server.backend.load(JsonParser.parseString(File("stubs/server/mail.json").readText()).asJsonObject)
        val body = JsonObject().apply { addProperty("email", alice); addProperty("code", "secret") }
        val async = server.backend.auth(null, body).get("token").asString
        server.backend.authCheck(async)
        val token = server.backend.authCheck(async).getAsJsonObject("result").get("token").asString
        val user = User(1, "Alice", 1990, emptyList(), token, "H", null, false, null)
        val users = object : UserRepository { override suspend fun loadUser() = user }
        val api = SolveviaAPI.INSTANCE.createService(url, RuntimeEnvironment.getApplication(), {}, {}, EnvironmentInterceptor())
        repository = m1_2(api, null, null, Dispatchers.Unconfined, users)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun movesTheMailsOfADemandToTheTrash() = runBlocking {
        try {
            repository.fetchAttachments(alice)
            fail("attachments listed before indexing")
        } catch (expected: Exception) {
        }
        repository.startFetchAttachments(alice)
        assertEquals("COMPLETED", repository.getAttachmentStatus(alice).status.toString())
        val all = repository.fetchAttachments(alice)
        assertEquals(3, all.size)
        val photos = all.filter { it.name.endsWith(".jpg") }.map { it.cloudSearchId }
        repository.createMoveDemand(alice, ArrayList(photos))
        assertEquals(AttachmentDownloadState.DOWNLOADING, repository.getDemands(alice).single().status)
        val ready = repository.getDemands(alice).single()
        assertEquals(AttachmentDownloadState.READY, ready.status)
        assertTrue(ready.downloadLink!!.endsWith(".zip"))
        assertEquals(listOf("invoice-march.pdf"), repository.fetchAttachments(alice).map { it.name })
    }
}
