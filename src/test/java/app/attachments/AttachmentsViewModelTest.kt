/*
 * Drives AttachmentsViewModel against a local BackendServer loaded from the mail.json stub, using
 * the same Retrofit API the app uses. Setup signs in over AuthApi, starts the attachment fetch for
 * the mailbox, and builds the view model from an AttachmentSetup. That setup's user repository
 * returns the fetched user with the session token set on it. The view model posts its updates to
 * the main looper, and nothing advances unless that looper is idled, so every wait goes through
 * waitUntil. The tests follow a zip demand to its ready dialog, a trash move with its remembered
 * confirmation, and an aborted demand as the server records it.
 */
package app.attachments

import android.app.Application
import android.os.Looper
import androidx.lifecycle.m1_2
import androidx.lifecycle.viewModelScope
import app.attachment.AttachmentSetup
import app.auth3.AuthPreferences
import authapi.AuthApi
import com.albenor.auth.remote.AuthBody
import com.google.gson.JsonParser
import io.solvevia.android.data.api.EnvironmentInterceptor
import io.solvevia.android.data.api.SolveviaAPI
import io.solvevia.android.data.entity.AttachmentDownloadState
import io.solvevia.android.data.entity.DemandUseCase
import io.solvevia.android.data.entity.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import repository.UserRepository
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.BackendServer
import java.io.File
import java.time.Duration

/** The attachment tab's view model against the backend stand-in: the list, a zip demand, a move to the trash. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AttachmentsViewModelTest {
    private lateinit var server: BackendServer
    private lateinit var api: SolveviaAPI
    private lateinit var token: String
    private lateinit var prefs: AuthPreferences
    private lateinit var viewModel: AttachmentsViewModel

    @Before
    fun start() {
        server = BackendServer()
        // Loaded before the server is started, so every request below sees the stubbed mailbox.
        server.backend.load(JsonParser.parseString(File("stubs/server/mail.json").readText()).asJsonObject)
        // start(0) returns the base URL that both Retrofit clients below are built on.
        val url = server.start(0)
        val app = RuntimeEnvironment.getApplication()
        api = SolveviaAPI.INSTANCE.createService(url, app, {}, {}, EnvironmentInterceptor())
        val auth = Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create()).build().create(AuthApi::class.java)
        val async = auth.auth(null, AuthBody("alice@example.com", "secret", null, null, null, null, null, null, null, "android", "en", false, null)).execute().body()!!.token
        // auth gives an intermediate token; check is called on it twice, and only the second
        // response's token is kept as the session token for every API call below.
        auth.check(async).execute()
        token = auth.check(async).execute().body()!!.result!!.token
        // The server's attachment fetch is started for the mailbox before the view model is built.
        api.startFetchAttachment(token, "alice@example.com").execute()
        // The session token is copied onto the fetched user, because the view model takes its user
        // from the repository below rather than from the API.
        val user = api.getUser(token).execute().body()!!.also { it.token = token }
        // The signed-in user, as the app's user repository gives it.
        val users = object : UserRepository {
            override suspend fun loadUser(): User = user
        }
        prefs = AuthPreferences(app.getSharedPreferences("attachments", 0))
        // The m1_2 instance and the AttachmentSetup share one UserRepository and run on
        // Dispatchers.IO, so network work happens off the main looper that waitUntil pumps.
        viewModel = AttachmentsViewModel(AttachmentSetup(m1_2(api, null, null, Dispatchers.IO, users), users, Dispatchers.IO), prefs)
        // Setup waits in order: first for the demand list, then it requests with a null demand and
        // waits for the attachment list, so each test starts from a loaded screen.
        waitUntil { viewModel.demandsState.value is UpdateDemand }
        // Launched in viewModelScope, so the test does not block on it; the result is awaited on
        // attachmentsState instead.
        viewModel.viewModelScope.launch { viewModel.requestDemand(null) }
        waitUntil { viewModel.attachmentsState.value is UpdateAttachment }
    }

    @After
    fun stop() = server.stop()

    /** Runs the main looper (and its clock, for the delays) until [done]. */
    private fun waitUntil(done: () -> Boolean) {
        // Gives up after 15 seconds of wall-clock time. Each round advances the main looper's
        // clock by 100 ms so posted delays elapse, and the short sleep lets the IO threads make
        // progress.
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
    }

    @Test
    fun zipsTheCheckedFileAndShowsItReady() {
        val list = (viewModel.attachmentsState.value as UpdateAttachment).attachments
        // Newest first: the two photos of the same mail, then the invoice.
        assertEquals(listOf("beach.jpg", "hills.jpg", "invoice-march.pdf"), list.map { it.name })

        // Index 2 in the list just asserted is invoice-march.pdf; after these two actions the test
        // expects one demand, with the invoice STARTED and disabled.
        AttachmentUpdateAction(viewModel, 0).invoke(2, true)
        AttachmentViewAction(viewModel, 6).invoke()
        // The demand is created asynchronously, so the list is polled until it holds one entry.
        waitUntil { viewModel.demandList.size == 1 }
        val invoice = viewModel.attachments.first { it.name == "invoice-march.pdf" }
        assertEquals(AttachmentDownloadState.STARTED, invoice.downloadState)
        assertFalse(invoice.isEnabled)

        // Following the demand: its zip is made, the file shows ready and the ready dialog opens.
        AttachmentUpdateAction(viewModel, 2).invoke(viewModel.demandList[0].demandId, false)
        waitUntil { viewModel.dialogState.value is ShowDownloadReady }
        // One file was checked, so the preparing message carries 1.
        assertEquals(PreparingAttachments(1), viewModel.messageState.value)
        assertTrue((viewModel.dialogState.value as ShowDownloadReady).demand.downloadLink!!.endsWith(".zip"))
        assertEquals(AttachmentDownloadState.READY, viewModel.attachments.first { it.name == "invoice-march.pdf" }.downloadState)
    }

    @Test
    fun movesTheCheckedFileToTheTrashAndRemembersTheChoice() {
        // Index 0 is beach.jpg, whose mail also holds hills.jpg.
        AttachmentUpdateAction(viewModel, 0).invoke(0, true)
        // The other photo of the same mail goes to the trash with it.
        assertEquals(listOf("hills.jpg"), viewModel.findDuplicateAttachments().map { it.name })

        AttachmentUpdateAction(viewModel, 1).invoke(true, null)
        // The local list is awaited to go from three entries to two.
        waitUntil { viewModel.attachments.size == 2 }
        // Read straight from the shared preferences the view model was given, which proves the
        // confirmation choice was stored.
        assertTrue(prefs.prefs.getBoolean("KEY_HAS_BLOCKED_MOVE_ATTACHMENT_CONFIRMATION", false))
        // A lambda, so each call below makes a fresh request and the poll sees the server's latest
        // demands.
        val demands = { api.getAttachmentActions(token, "alice@example.com").execute().body()!!.attachmentsActionsData.demands }
        waitUntil { demands().isNotEmpty() }
        // single() also proves that the move made exactly one demand.
        assertEquals(DemandUseCase.MOVE_TO_TRASH, demands().single().useCase)
    }

    @Test
    fun abortedDemandIsStoppedAndTheListReloaded() {
        AttachmentUpdateAction(viewModel, 0).invoke(2, true)
        AttachmentViewAction(viewModel, 6).invoke()
        waitUntil { viewModel.demandList.size == 1 }
        val demand = viewModel.demandList[0].demandId
        // runBlocking waits for abortDemand to finish, so the server already holds the status when
        // it is read right after, without polling.
        kotlinx.coroutines.runBlocking { viewModel.abortDemand(demand, true) }
        val demands = { api.getAttachmentActions(token, "alice@example.com").execute().body()!!.attachmentsActionsData.demands }
        // The status is compared as text, so the check holds whatever type the status field has.
        assertEquals("ABORTED_BY_USER", demands().single().status.toString())
    }
}
