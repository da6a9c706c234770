/*
 * Holds the state the home tests read: the server, the App, the API client, the auth client and
 * the stored user, all set by start() before each test. start() clears the worker's static request
 * id, points the app at the started server, connects a mailbox for a token, and loads and saves
 * the user. It then marks the first open as done. The other helpers need user and api, so they
 * work only after start(). They read the backend's kept and blocked lists, count rows in the app's
 * Room subscription table, and run the pending treat job on the test's side.
 */
package io.solvevia.android.view.home;

import org.junit.rules.ExternalResource;
import androidx.preference.PreferenceManager;

import app.util.CommonUtils;
import authapi.AuthApi;
import io.solvevia.android.App;
import io.solvevia.android.data.api.SolveviaAPI;
import io.solvevia.android.data.entity.User;
import io.solvevia.android.testing.SignedIn;
import io.solvevia.android.testing.StandInApp;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.robolectric.RuntimeEnvironment;
import server.BackendServer;

/**
 * A signed-in start for the home tests: the backend stand-in on a free loopback port with stubs/server/mail.json,
 * the App's clients pointed at it (App builds them on R.string.base_url), and alice@example.com connected through
 * the auth API and stored as the app's user, past the first open. As a test rule it starts before each test and
 * stops after it.
 */
final class SignedInApp extends ExternalResource {
    /**
     * Created together with the rule, before start() runs; started there and stopped in stop().
     */
    final BackendServer server = new BackendServer();
    final App app = (App) RuntimeEnvironment.getApplication();
    /**
     * api, auth and user stay null until start() has run.
     */
    SolveviaAPI api;
    AuthApi auth;
    User user;

    SignedInApp start() throws Exception {
        // No treat job of an earlier test (the static outlives it here, unlike a process): pendingWork() is this test's.
        io.solvevia.android.worker.TreatSubscriptionsWorker.currentRequestId = null;
        // startWithMailData starts the server with its mail data, and pointAt returns the API
        // client the tests call directly.
        api = StandInApp.pointAt(app, StandInApp.startWithMailData(server));
        auth = CommonUtils.api;
        // A null token asks connect for a new session rather than attaching the mailbox to an
        // existing user.
        String token = connect(null, "alice@example.com", "secret");
        storeUser(token);
        // commit() writes synchronously, so the flag is stored before the test builds its first
        // activity.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("KEY_FIRST_OPEN", false).commit();
        return this;
    }

    /** Stores the backend's user of the session as the app's user (what a sign-in leaves). */
    void storeUser(String token) throws Exception {
        // The token is set on the returned user before saving, so kept(), blocked() and the tests'
        // user.getToken() use this session.
        user = api.getUser(token).execute().body();
        user.setToken(token);
        // saveUser takes a continuation and is called through runBlocking on the unconfined
        // dispatcher, so the save finishes before storeUser returns.
        BuildersKt.runBlocking(Dispatchers.getUnconfined(), (scope, c) -> app.userRepository.saveUser(user, c));
    }

    /** Connects a mailbox through the auth API (to the signed-in user when a token is given); the session token. */
    String connect(String token, String email, String password) {
        return SignedIn.INSTANCE.connect(email, password, token);
    }

    /** The rows of the app's subscription table. */
    int storedSubscriptions() {
        androidx.room.RoomDatabase db = (androidx.room.RoomDatabase) app.subscriptionRepository.subscriptionDao.database;
        // COUNT(*) always yields exactly one row, so moveToFirst succeeds and an empty table gives
        // 0; try-with-resources closes the cursor.
        try (android.database.Cursor cursor = db.getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM subscription")) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    /** The senders the backend holds as kept for the user. */
    java.util.List<String> kept() {
        return senders(api.getKeptSubscriptions(user.getToken()));
    }

    /** The senders the backend holds as blocked (auto-deleted) for the user. */
    java.util.List<String> blocked() {
        return senders(api.getBlockedSubscriptions(user.getToken()));
    }

    private static java.util.List<String> senders(retrofit2.Call<io.solvevia.android.data.entity.SubscriptionsMyActionsListResponse> call) {
        try {
            java.util.List<String> senders = new java.util.ArrayList<>();
            // Runs the call synchronously and collects each sender in the server's order.
            for (io.solvevia.android.data.entity.Subscription s : call.execute().body().getSubscriptions()) {
                senders.add(s.getSender());
            }
            return senders;
        } catch (java.io.IOException e) {
            // Turns the checked IOException into an AssertionError, so callers can use kept() and
            // blocked() inside BooleanSupplier lambdas, which cannot throw checked exceptions.
            throw new AssertionError(e);
        }
    }

    int storedWithState(io.solvevia.android.data.entity.SubscriptionActionState state) {
        androidx.room.RoomDatabase db = (androidx.room.RoomDatabase) app.subscriptionRepository.subscriptionDao.database;
        try (android.database.Cursor cursor = db.getOpenHelper().getReadableDatabase()
                .query("SELECT COUNT(*) FROM subscription WHERE actionState = ?", new Object[] {state.getState()})) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    /** The treat job the app enqueued last, while it waits. */
    java.util.UUID pendingWork() {
        // start() resets this static id, so only an enqueue made in the current test is seen.
        java.util.UUID id = io.solvevia.android.worker.TreatSubscriptionsWorker.currentRequestId;
        try {
            // Returns the id only while WorkManager reports the work as ENQUEUED; a running or
            // finished job yields null.
            return id != null && androidx.work.WorkManager.getInstance(app).getWorkInfoById(id).get().getState() == androidx.work.WorkInfo.State.ENQUEUED ? id : null;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs the enqueued treat job now, built by the app's worker factory (Robolectric's connectivity never meets
     * the job's network constraint).
     */
    void runTreatJob() throws Exception {
        // One single-thread executor serves as both the background executor and the task executor
        // of the worker parameters.
        java.util.concurrent.ExecutorService executor = java.util.concurrent.Executors.newSingleThreadExecutor();
        {
            // The id comes from pendingWork(), and the job gets empty input data, no tags, run
            // attempt 1 and generation 0.
            androidx.work.WorkerParameters params = new androidx.work.WorkerParameters(pendingWork(), androidx.work.Data.EMPTY,
                    java.util.Collections.emptyList(), new androidx.work.WorkerParameters.RuntimeExtras(), 1, 0, executor,
                    new androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor(executor),
                    app.createWorkerConfiguration().getWorkerFactory(), null, null);
            // Built through the app's own worker factory, falling back to the default factory by
            // class name if the app's factory returns null.
            androidx.work.ListenableWorker worker = app.createWorkerConfiguration().getWorkerFactory()
                    .createWorkerWithDefaultFallback(app, io.solvevia.android.worker.TreatSubscriptionsWorker.class.getName(), params);
            // get() blocks until startWork's future completes, and any result other than Success
            // fails the test.
            if (!(worker.startWork().get() instanceof androidx.work.ListenableWorker.Result.Success)) {
                throw new AssertionError("treat job failed");
            }
        }
    }

    void stop() {
        server.stop();
    }

    @Override
    protected void before() throws Exception {
        start();
    }

    @Override
    protected void after() {
        stop();
    }
}
