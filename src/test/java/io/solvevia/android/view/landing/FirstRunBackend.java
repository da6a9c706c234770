package io.solvevia.android.view.landing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;

import app.account.UserRepositoryImpl;
import app.util.CommonUtils;
import authapi.AuthApi;
import io.solvevia.android.App;
import io.solvevia.android.data.api.EnvironmentInterceptor;
import io.solvevia.android.data.api.SolveviaAPI;

import java.nio.file.Files;
import java.nio.file.Paths;

import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import server.BackendServer;

/** The backend stand-in on a free loopback port, with the App's clients (as App builds them) pointed at it. */
final class FirstRunBackend {
    final BackendServer server = new BackendServer();
    final App app = (App) RuntimeEnvironment.getApplication();

    FirstRunBackend() throws Exception {
        server.backend.load(JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/mail.json")))).getAsJsonObject());
        String url = server.start(0);
        SolveviaAPI api = SolveviaAPI.INSTANCE.createService(url, app, () -> Unit.INSTANCE, () -> Unit.INSTANCE, new EnvironmentInterceptor());
        app.solveviaAPI = api;
        UserRepositoryImpl users = app.userRepository;
        app.userRepository = new UserRepositoryImpl(api, users.userDao, users.preferencesManager, Dispatchers.getIO());
        CommonUtils.api = new Retrofit.Builder().baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").create()))
                .build().create(AuthApi.class);
    }

    void stop() {
        server.stop();
    }

    /** Runs the main looper until the activity starts another one (the IO work in between runs on its own threads). */
    static Intent nextStarted(Activity activity) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(25);
        }
        return null;
    }

    /** Runs the main looper until the condition holds. */
    static boolean await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(25);
        }
        return false;
    }
}
