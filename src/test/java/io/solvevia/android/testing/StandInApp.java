/*
 * Runs the manifest's App against a local BackendServer. attachBaseContext clears the auth
 * singletons and starts the server on a free port with the data in stubs/server/mail.json.
 * getResources then answers R.string.base_url with that server's URL, so every client App builds
 * on base_url reaches it. pointAt does the same for an App already running on the real base_url:
 * it rebuilds the REST client and the auth client on a given URL and swaps the REST client into
 * the repositories by reflection. onTerminate stops the server.
 */
package io.solvevia.android.testing;

import android.content.Context;
import android.content.res.Resources;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;

import app.util.CommonUtils;
import authapi.AuthApi;

import io.solvevia.android.App;
import io.solvevia.android.R;
import io.solvevia.android.data.api.SolveviaAPI;

import java.lang.reflect.Field;

import java.nio.file.Files;
import java.nio.file.Paths;

import kotlin.Unit;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import server.BackendServer;
import ui.FoxConnectProvider;

/**
 * The app as the manifest names it, pointed at its own backend stand-in on a free loopback port (loaded with
 * stubs/server/mail.json): R.string.base_url reads that address, everything else is App unchanged.
 */
public class StandInApp extends App {
    /**
     * One server per App instance, and so one per test process.
     */
    public final BackendServer server = new BackendServer();
    private String url;
    private Resources resources;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Each test is a new process on a device: the process-wide auth singletons start empty.
        FoxConnectProvider.application = null;
        FoxConnectProvider.foxConnectManager = null;
        // The URL is set here, before App.onCreate runs, so the clients App builds there already
        // read the server's address through getResources.
        url = startWithMailData(server);
    }

    /** Starts the stand-in on a free loopback port with stubs/server/mail.json; its base URL. */
    public static String startWithMailData(BackendServer server) {
        try {
            server.backend.load(JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/mail.json")))).getAsJsonObject());
            // Port 0 lets the system pick a free port; start returns the base URL that includes
            // it.
            return server.start(0);
        } catch (Exception e) {
            // A failure to read or parse the file, or to start the server, becomes an unchecked
            // exception and fails the test at once.
            throw new IllegalStateException(e);
        }
    }

    /**
     * For tests whose App is the manifest's (its clients on R.string.base_url): points the running App at the
     * stand-in at url instead, its REST client built as App builds it and handed to the repositories over it, and
     * the auth client; the running App becomes the auth module's application. The REST client.
     */
    public static SolveviaAPI pointAt(App app, String url) {
        // Both callback arguments are lambdas that only return Unit, so this client reacts to
        // nothing through those callbacks.
        SolveviaAPI api = SolveviaAPI.INSTANCE.createService(url, app, () -> Unit.INSTANCE, () -> Unit.INSTANCE, app.environmentInterceptor);
        app.solveviaAPI = api;
        // App keeps the first App of the test JVM there (the first assignment wins); this test's App is the running one
        // (the auth flow starts its screens from CommonUtils.application).
        FoxConnectProvider.application = app;
        CommonUtils.application = app;
        try {
            set(app.subscriptionRepository, "api", api);
            set(app.userRepository, "api", api);
            set(app.attachmentRepository, "b", api);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // The auth client gets its own Retrofit on the same URL, with Gson parsing dates in the
        // millisecond pattern shown.
        CommonUtils.api = new Retrofit.Builder().baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").create()))
                .build().create(AuthApi.class);
        return api;
    }

    private static void set(Object target, String name, Object value) throws ReflectiveOperationException {
        // getDeclaredField searches only the runtime class itself, not its superclasses, so the
        // field must be declared there under exactly this name; setAccessible opens private
        // fields.
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    @Override
    public void onTerminate() {
        // The server stops before the App's own teardown runs.
        server.stop();
        super.onTerminate();
    }

    @Override
    public Resources getResources() {
        Resources base = super.getResources();
        if (resources == null) {
            // The wrapper is built once, on the first call, and shares the base assets, display
            // metrics and configuration; only getString(int) is overridden.
            resources = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
                @Override
                public String getString(int id) throws NotFoundException {
                    // Every other string id goes to the normal lookup.
                    return id == R.string.base_url ? url : super.getString(id);
                }
            };
        }
        return resources;
    }
}
