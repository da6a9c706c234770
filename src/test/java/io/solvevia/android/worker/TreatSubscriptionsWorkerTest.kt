/*
 * Seeds the subscription table with one TO_BLOCK row and one row without an action. It then builds
 * TreatSubscriptionsWorker through App's worker factory, so the worker gets the app's
 * repositories, and calls doWork directly instead of enqueuing it. Afterwards both sides are
 * checked: locally only the untouched row remains, and on the BackendServer alice's BLOCK list
 * holds exactly the blocked sender.
 */
package io.solvevia.android.worker

import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import io.solvevia.android.data.entity.Subscription
import io.solvevia.android.data.entity.SubscriptionActionState
import io.solvevia.android.testing.SignedIn
import io.solvevia.android.testing.StandInApp
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The treat job as App's worker factory builds it: the actions waiting in the local table go to the server, and the rows sent are dropped. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class TreatSubscriptionsWorkerTest {
    @Test
    fun pendingBlockIsSentAndDropped() = runBlocking {
        val app = SignedIn.app()
        val token = SignedIn.alice().token
        // The last argument marks this row for blocking. The untouched row leaves it out and is
        // later found under NONE, so NONE is the default state.
        val blocked = Subscription("news@shop.example", "alice@example.com", 2, "Shop News", 50, false, SubscriptionActionState.TO_BLOCK)
        val untouched = Subscription("digest@forum.example", "alice@example.com", 2, "Forum Digest", 0, false)
        val dao = app.subscriptionRepository.subscriptionDao
        // DAO reads and writes run on Dispatchers.IO, off the test's main thread.
        withContext(Dispatchers.IO) { dao.replaceAll(listOf(blocked, untouched)) }
        // The progress and foreground updaters throw, so the test fails if the worker reports
        // progress or asks to run in the foreground.
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 1, 0,
            Executors.newSingleThreadExecutor(), WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()),
            WorkerFactory.getDefaultWorkerFactory(), ProgressUpdater { _, _, _ -> error("no progress") },
            ForegroundUpdater { _, _, _ -> error("no foreground") })
        // createWorkerWithDefaultFallback first asks the app's factory and falls back to building
        // the class by reflection. The cast fails if anything other than TreatSubscriptionsWorker
        // comes back.
        val worker = app.createWorkerConfiguration().workerFactory
            .createWorkerWithDefaultFallback(app, TreatSubscriptionsWorker::class.java.name, params) as TreatSubscriptionsWorker

        assertEquals(ListenableWorker.Result.success(), worker.doWork())
        withContext(Dispatchers.IO) {
            // Rows are looked up by each action state's state value. After the run no TO_BLOCK row
            // remains, and the one NONE row is the untouched one.
            assertTrue(dao.getByActionState(SubscriptionActionState.TO_BLOCK.state).isEmpty())
            assertEquals(1, dao.getByActionState(SubscriptionActionState.NONE.state).size)
        }
        // The server's record is read for alice's token, under the BLOCK action.
        val onServer = app.server.backend.subscriptionsWith(token, "BLOCK").getAsJsonArray("subscriptions")
        assertEquals(listOf("news@shop.example"), onServer.map { it.asJsonObject["sender"].asString })
    }
}
