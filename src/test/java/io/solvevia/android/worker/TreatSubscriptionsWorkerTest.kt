package io.solvevia.android.worker

import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.account.SubscriptionRepositoryImpl
import app.account.UserRepositoryImpl
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.solvevia.android.App
import io.solvevia.android.data.api.EnvironmentInterceptor
import io.solvevia.android.data.api.SolveviaAPI
import io.solvevia.android.data.entity.Subscription
import io.solvevia.android.data.entity.SubscriptionActionState
import io.solvevia.android.data.entity.User
import java.io.File
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.BackendServer

/** The treat job: the actions waiting in the local table go to the server, and the rows sent are dropped. */
@RunWith(RobolectricTestRunner::class)
class TreatSubscriptionsWorkerTest {
    private val server = BackendServer()

    @After
    fun stop() = server.stop()

    @Test
    fun pendingBlockIsSentAndDropped() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as App
        server.backend.load(JsonParser.parseString(File("stubs/server/mail.json").readText()).asJsonObject)
        val api = SolveviaAPI.INSTANCE.createService(server.start(0), app, { }, { }, EnvironmentInterceptor())
        val connect = JsonObject().apply { addProperty("email", "alice@example.com"); addProperty("code", "secret") }
        val async = server.backend.auth(null, connect)["token"].asString
        server.backend.authCheck(async)
        val result = server.backend.authCheck(async).getAsJsonObject("result")
        val token = result["token"].asString
        val users = UserRepositoryImpl(api, app.userRepository.userDao, app.userRepository.preferencesManager, Dispatchers.IO)
        users.saveUser(Gson().fromJson(result["user"], User::class.java))
        val subscriptions = SubscriptionRepositoryImpl(api, app.subscriptionRepository.subscriptionDao, Dispatchers.IO)
        val blocked = Subscription("news@shop.example", "alice@example.com", 2, "Shop News", 50, false, SubscriptionActionState.TO_BLOCK)
        val untouched = Subscription("digest@forum.example", "alice@example.com", 2, "Forum Digest", 0, false)
        val dao = subscriptions.subscriptionDao
        withContext(Dispatchers.IO) { dao.replaceAll(listOf(blocked, untouched)) }
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 1, 0,
            Executors.newSingleThreadExecutor(), WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()),
            WorkerFactory.getDefaultWorkerFactory(), ProgressUpdater { _, _, _ -> error("no progress") },
            ForegroundUpdater { _, _, _ -> error("no foreground") })

        val outcome = TreatSubscriptionsWorker(subscriptions, users, app, params).doWork()

        assertEquals(ListenableWorker.Result.success(), outcome)
        withContext(Dispatchers.IO) {
            assertTrue(dao.getByActionState(SubscriptionActionState.TO_BLOCK.state).isEmpty())
            assertEquals(1, dao.getByActionState(SubscriptionActionState.NONE.state).size)
        }
        val onServer = server.backend.subscriptionsWith(token, "BLOCK").getAsJsonArray("subscriptions")
        assertEquals(listOf("news@shop.example"), onServer.map { it.asJsonObject["sender"].asString })
    }
}
