/*
 * Runs the undo of the actions list against an in-process BackendServer loaded from a JSON
 * fixture, with a plain Application. A token is obtained through AuthApi, and one sender is marked
 * KEEP and another BLOCK directly on the backend. The real repositories are then built over an
 * in-memory Room database and both lists are fetched. The two deleters run on those lists, and
 * afterwards the backend and the repository state must both be empty. Unconfined dispatchers keep
 * every repository call on the test's thread inside runBlocking.
 */
package app.subscriptions

import android.app.Application
import androidx.room.Room
import app.account.SubscriptionFetchJob
import app.account.SubscriptionRepositoryImpl
import app.account.UserRepositoryImpl
import app.auth3.AuthPreferences
import authapi.AuthApi
import com.albenor.auth.remote.AuthBody
import com.google.gson.JsonParser
import io.solvevia.android.data.api.EnvironmentInterceptor
import io.solvevia.android.data.api.SolveviaAPI
import io.solvevia.android.data.db.AppDatabase
import io.solvevia.android.data.entity.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.BackendServer
import java.io.File

/** "My actions" undo: a kept and an auto-deleted sender released / unblocked at the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReleaseUndoTest {
    @Test
    fun undoReleasesKeptAndUnblocksAutoDeleted() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val server = BackendServer()
        server.backend.load(JsonParser.parseString(File("stubs/server/mail.json").readText()).asJsonObject)
        // Port 0 lets the server pick a free port, and the returned URL feeds both Retrofit
        // clients.
        val url = server.start(0)
        val auth = Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create()).build().create(AuthApi::class.java)
        val async = auth.auth(null, AuthBody("alice@example.com", "secret", null, null, null, null, null, null, null, "android", "en", false, null)).execute().body()!!.token
        auth.check(async).execute()
        // The token used from here on comes from the check response, not from the auth call.
        val token = auth.check(async).execute().body()!!.result!!.token
        fun body(sender: String) = JsonParser.parseString("""{"subscriptions":[{"email":"alice@example.com","sender":"$sender"}]}""").asJsonObject
        // The actions are set on the backend directly, not through the app, so only the undo path
        // goes through app code.
        server.backend.act(token, "KEEP", body("news@shop.example"))
        server.backend.act(token, "BLOCK", body("digest@forum.example"))

        // The Unconfined dispatchers run DAO calls on the test thread, which Robolectric treats as
        // the main thread, hence allowMainThreadQueries.
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        val api = SolveviaAPI.INSTANCE.createService(url, app, {}, {}, EnvironmentInterceptor())
        val users = UserRepositoryImpl(api, db.userDao(), AuthPreferences(app.getSharedPreferences("undo", 0)), Dispatchers.Unconfined)
        // The deleters receive the user repository, so the user holding the token is saved before
        // they run.
        users.saveUser(User(1, "Alice", 1990, emptyList(), token, "h", hasStories = false))
        val subscriptions = SubscriptionRepositoryImpl(api, db.subscriptionDao(), Dispatchers.Unconfined)
        // Two fetches run, with 0 and then 1 as the last argument; the sum of 2 below shows both
        // senders arrived, whichever list each lands in.
        SubscriptionFetchJob(subscriptions, token, 0)()
        SubscriptionFetchJob(subscriptions, token, 1)()
        assertEquals(2, subscriptions.actionsState.value.size + subscriptions.subscriptionsState.value.size)

        // Each deleter gets the list it undoes: the auto-deleted senders from actionsState and the
        // kept ones from subscriptionsState.
        AutoDeletedSubscriptionsDeleter(Dispatchers.Unconfined, subscriptions, users).deleteSubscriptions(subscriptions.actionsState.value)
        KeptSubscriptionsDeleter(Dispatchers.Unconfined, subscriptions, users).deleteSubscriptions(subscriptions.subscriptionsState.value)

        // The undo must clear both sides: no KEEP or BLOCK entry may remain on the server and no
        // entry in either repository state.
        assertEquals(0, server.backend.subscriptionsWith(token, "KEEP").getAsJsonArray("subscriptions").size())
        assertEquals(0, server.backend.subscriptionsWith(token, "BLOCK").getAsJsonArray("subscriptions").size())
        assertEquals(0, subscriptions.actionsState.value.size + subscriptions.subscriptionsState.value.size)
        db.close()
        server.stop()
    }
}
