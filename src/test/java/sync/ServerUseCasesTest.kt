/*
 * Each test builds the app's repositories by hand against a BackendServer and an in-memory Room
 * database. signIn loads mail.json with a chosen scanMillis, starts the server and signs alice in
 * through AuthApi. It then stores her access token in AuthPreferences, and only after that creates
 * UserRepositoryImpl. Every test must therefore call signIn before it touches api, users, token or
 * auth. Use cases run on Dispatchers.Unconfined inside runBlocking, and results are read both
 * through the repositories and straight from server.backend.
 */
package sync

import android.app.Application
import androidx.room.Room
import app.account.SubscriptionRepositoryImpl
import app.account.UserRepositoryImpl
import app.auth3.AuthPreferences
import app.flow.SessionStore
import authapi.AuthApi
import com.albenor.auth.remote.AuthBody
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import app.account.checkDeleteAccount
import app.account.deleteAccount
import app.account.refreshUserToken
import io.solvevia.android.data.api.EnvironmentInterceptor
import io.solvevia.android.data.api.SolveviaAPI
import io.solvevia.android.data.db.AppDatabase
import io.solvevia.android.data.entity.FeedbackMood
import io.solvevia.android.data.entity.SettingsNotificationsBody
import io.solvevia.android.data.entity.SettingsPushNotificationsBody
import io.solvevia.android.data.entity.UserSettingsName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import push.PushRegistration
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.BackendServer
import settings.UpdateSettingsUseCase
import ui.state.PendingUpdate
import usecase.UserActionUseCase
import usecases.ObserveSync
import java.io.File

/**
 * The subscription screen's server calls (scan status, the inbox sync, push registration, a setting, feedback) and a
 * mailbox's deletion and a refresh of the stored user, through the app's repositories, against the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServerUseCasesTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own server and its own empty
     * database, and stop() closes both afterwards.
     */
    private val server = BackendServer()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * allowMainThreadQueries lets the DAOs and the raw db.query below run on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
    /**
     * Mode 0 is Context.MODE_PRIVATE.
     */
    private val prefs = AuthPreferences(app.getSharedPreferences("sync", 0))
    private lateinit var api: SolveviaAPI
    private lateinit var users: UserRepositoryImpl
    private lateinit var token: String
    private lateinit var auth: AuthApi

    private fun signIn(scanMillis: Long) {
        val data = JsonParser.parseString(File("stubs/server/mail.json").readText()).asJsonObject
        // scanMillis sets how long the server reports the scan as unfinished: with 500 the status
        // is pending at once, and after a 700 ms sleep it has cleared.
        data.addProperty("scanMillis", scanMillis)
        server.backend.load(data)
        val url = server.start(0)
        api = SolveviaAPI.INSTANCE.createService(url, app, {}, {}, EnvironmentInterceptor())
        auth = Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create()).build().create(AuthApi::class.java)
        // A null token starts a new sign-in. The reply's token identifies the pending sign-in that
        // check() then polls.
        val async = auth.auth(null, AuthBody("alice@example.com", "secret", null, null, null, null, null, null, null, "android", "en", false, null)).execute().body()!!.token
        auth.check(async).execute()
        // Only the second check reply is read for the session token. connect polls twice in the
        // same way.
        token = auth.check(async).execute().body()!!.result!!.token
        // commit() writes synchronously, so the token is in prefs before UserRepositoryImpl is
        // built on the next line.
        prefs.sharedPreferences.edit().putString("KEY_ACCESS_TOKEN", token).commit()
        users = UserRepositoryImpl(api, db.userDao(), prefs, Dispatchers.Unconfined)
    }

    @After
    fun stop() {
        db.close()
        server.stop()
    }

    /** Connects another mailbox of the data to the signed-in user. */
    private fun connect(email: String, password: String) {
        // Passing alice's token attaches the new mailbox to her account rather than signing in a
        // new user.
        val async = auth.auth(token, AuthBody(email, password, null, null, null, null, null, null, null, "android", "en", false, null)).execute().body()!!.token
        auth.check(async).execute()
        auth.check(async).execute()
    }

    /**
     * The session token is set on the fetched user before saving, so the stored user carries it.
     */
    private suspend fun storeUser() = users.saveUser(api.getUser(token).execute().body()!!.also { it.token = token })

    /**
     * Reads the settings for device-1, the same id that the push test stores as
     * KEY_FCM_APP_INSTANCE_ID.
     */
    private fun settings(): JsonObject = server.backend.getSettings(token, "device-1")

    @Test
    fun statusIsPendingUntilTheScanIsDone() = runBlocking {
        signIn(500)
        val subscriptions = SubscriptionRepositoryImpl(api, db.subscriptionDao(), Dispatchers.Unconfined)
        val sync = SubscriptionSyncUseCase(subscriptions, users, prefs, Dispatchers.Unconfined)
        // The cast fails unless fetchStatus returns a PendingUpdate. Here the PendingUpdate lists
        // exactly the one mailbox still being scanned.
        assertEquals(1, (sync.fetchStatus() as PendingUpdate).unfinishedMailboxes.size)
        // 700 ms is past the 500 ms scan, so a second fetchStatus returns null.
        Thread.sleep(700)
        assertNull(sync.fetchStatus())
    }

    @Test
    fun registersPushOnlyWithAStoredTokenThenUpdatesASetting() = runBlocking {
        signIn(0)
        val push = PushRegistration(app, prefs, users, Dispatchers.Unconfined)
        // With no FCM token stored, register fails.
        assertTrue(runCatching { push.register() }.isFailure)
        prefs.sharedPreferences.edit().putString("KEY_FCM_TOKEN", "fcm-1").putString("KEY_FCM_APP_INSTANCE_ID", "device-1").commit()
        push.register()
        assertTrue(settings().getAsJsonObject("notifications").get("isRegisteredToPushNotifications").asBoolean)

        UpdateSettingsUseCase(users, SessionStore(users, null), Dispatchers.Unconfined)
            .updateSetting(UserSettingsName.NOTIFICATIONS, SettingsNotificationsBody(SettingsPushNotificationsBody(news = false)))
        assertFalse(settings().getAsJsonObject("notifications").getAsJsonObject("push").get("news").asBoolean)
        // Besides the server update, the setting is also kept locally, as exactly one row of the
        // settings table.
        assertEquals(1, db.query("SELECT * FROM settings", null).use { it.count })
    }

    @Test
    fun feedbackReachesTheServer() = runBlocking {
        signIn(0)
        UserActionUseCase(users, Dispatchers.Unconfined, 1).setFeedback(FeedbackMood.SKIP, null)
        // The server records feedback per token, platform and app version, so these must match
        // what setFeedback sent.
        assertTrue(server.backend.hasGivenFeedback(token, "android", "3.30.29-1193").get("hasCommented").asBoolean)
    }

    @Test
    fun aSecondMailboxIsDeletedAndThePrincipalStays() = runBlocking {
        signIn(0)
        connect("alice.work@example.org", "secret2")
        storeUser()
        // deleteAccount returns a token for the pending deletion, which checkDeleteAccount
        // confirms. Its result carries the user with only the mailboxes that remain.
        val deletion = users.deleteAccount("alice.work@example.org").token
        val user = users.checkDeleteAccount(deletion, "alice.work@example.org").result!!.user!!
        assertEquals(listOf("alice@example.com"), user.accounts.map { it.email })
    }

    @Test
    fun sendersArrivedSinceTheLastPollComeAsABatch() = runBlocking {
        signIn(0)
        storeUser()
        val sync = ObserveSync(SubscriptionRepositoryImpl(api, db.subscriptionDao(), Dispatchers.Unconfined), users)
        // produce runs one sync.run pass with the channel as its scope. consumeEach collects until
        // that pass ends and the channel closes, so each poll returns the updates of a single
        // pass.
        suspend fun poll(): List<SyncUpdate> = coroutineScope {
            val updates = ArrayList<SyncUpdate>()
            produce<SyncUpdate> { sync.run(this) }.consumeEach { updates.add(it) }
            updates
        }
        // The first pass reports no batch, even though the mailbox already had senders.
        assertTrue(poll().none { it is SubscriptionsBatch })
        server.backend.addMails("alice@example.com", JsonParser.parseString("""[{"from": "new@letters.example"}]""").asJsonArray)
        // single() fails unless exactly one batch arrives, and that batch must hold only the
        // sender added since the last poll.
        val batch = poll().filterIsInstance<SubscriptionsBatch>().single()
        assertEquals(listOf("new@letters.example"), batch.subscriptions.map { it.sender })
    }

    @Test
    fun aRefreshedUserKeepsItsTokenAndTakesTheServersFlags() = runBlocking {
        signIn(0)
        storeUser()
        // A second load sets the feature flags and marks alice's mailbox as shut down, after the
        // user was stored.
        server.backend.load(JsonParser.parseString("""{"featureFlags": ["feat-att-on"], "mailboxes": [{"email": "alice@example.com", "providerShutdown": true}]}""").asJsonObject)
        // The refresh takes the server's flags and account state but keeps the stored token, as
        // the next asserts check.
        users.refreshUserToken()
        val user = users.loadUser()!!
        assertEquals(token, user.token)
        assertEquals(listOf("feat-att-on"), user.featureFlags)
        assertTrue(user.accounts.single().providerShutdown)
    }
}
