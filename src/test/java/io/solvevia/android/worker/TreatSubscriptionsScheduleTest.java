/*
 * Builds a WorkManagerImpl by hand, with every executor running tasks inline on the calling
 * thread, and installs it with setDelegate so that scheduling code gets this instance. As a
 * result, each schedule call has written its work spec before it returns. TaggedHolder reads
 * KEY_ACTION_DELAY through AuthPreferences over a private prefs file. After two schedule calls,
 * WorkSpecDao shows the first request cancelled and the second one enqueued with its constraint,
 * delay and backoff.
 */
package io.solvevia.android.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;
import androidx.work.BackoffPolicy;
import androidx.work.Configuration;
import androidx.work.NetworkType;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.utils.taskexecutor.SerialExecutor;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import app.auth3.AuthPreferences;
import app.core2.TaggedHolder;
import io.solvevia.android.App;

import java.util.UUID;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The treat job's scheduling: one pending request, on the network, after KEY_ACTION_DELAY seconds. */
@RunWith(RobolectricTestRunner.class)
public class TreatSubscriptionsScheduleTest {

    @Test
    public void schedulingTwiceKeepsOneTreatRequestWithNetworkAndDelay() {
        App app = (App) RuntimeEnvironment.getApplication();
        // Runs each command inline on the caller's thread. hasPendingTasks is always false because
        // nothing is ever queued.
        SerialExecutor direct = new SerialExecutor() {
            @Override
            public void execute(Runnable command) {
                command.run();
            }

            @Override
            public boolean hasPendingTasks() {
                return false;
            }
        };
        // The main-thread and serial task executors are both the inline one, so no looper or
        // background thread is involved.
        TaskExecutor tasks = new TaskExecutor() {
            @Override
            public Executor getMainThreadExecutor() {
                return direct;
            }

            @Override
            public SerialExecutor getSerialTaskExecutor() {
                return direct;
            }
        };
        // The worker factory is the app's own, so the spec names the same worker that App would
        // create.
        Configuration config = new Configuration.Builder().setExecutor(direct)
                .setWorkerFactory(app.createWorkerConfiguration().getWorkerFactory()).build();
        // The final true asks for WorkManager's in-memory test database, so no work specs survive
        // past this run.
        WorkManagerImpl workManager = new WorkManagerImpl(app, config, tasks, true);
        WorkManagerImpl.setDelegate(workManager);
        SharedPreferences prefs = app.getSharedPreferences("treat-test", Context.MODE_PRIVATE);
        // apply() updates the in-memory preferences at once, so AuthPreferences below already sees
        // the value.
        prefs.edit().putLong("KEY_ACTION_DELAY", 5L).apply();
        TaggedHolder scheduler = new TaggedHolder(app, new AuthPreferences(prefs));

        scheduler.scheduleTreatSubscriptionsWork();
        // TreatSubscriptionsWorker keeps the id of the latest request in a static field, which is
        // read after each schedule call.
        UUID first = TreatSubscriptionsWorker.currentRequestId;
        scheduler.scheduleTreatSubscriptionsWork();
        UUID second = TreatSubscriptionsWorker.currentRequestId;

        WorkSpecDao specs = workManager.getWorkDatabase().workSpecDao();
        assertNotEquals(first, second);
        // The second schedule call cancels the first request, so only one treat request stays
        // pending.
        assertEquals(WorkInfo.State.CANCELLED, specs.getState(first.toString()));
        WorkSpec spec = specs.getWorkSpec(second.toString());
        assertEquals(WorkInfo.State.ENQUEUED, spec.state);
        assertEquals(TreatSubscriptionsWorker.class.getName(), spec.workerClassName);
        assertEquals(NetworkType.CONNECTED, spec.constraints.getRequiredNetworkType());
        // The 5 stored in prefs becomes 5000 ms, so KEY_ACTION_DELAY is read as seconds.
        assertEquals(5000L, spec.initialDelay);
        assertEquals(BackoffPolicy.LINEAR, spec.backoffPolicy);
        // On failure the worker retries with linear backoff from 10000 ms.
        assertEquals(10000L, spec.backoffDelayDuration);
    }
}
