/*
 * Holds the static application and lazily builds one AuthLauncher from it. The first call to
 * getFoxConnectManager assembles the analytics manager, an AuthPreferences over the shared
 * preferences fo.d_2.q returns, a TikTokAPI service, and a UserLoader over the user repository on
 * the IO dispatcher. Later calls return the cached instance.
 */
package ui;

import android.content.SharedPreferences;

import tracking.Analytics;

import app.auth3.AuthLauncher;
import app.auth3.AuthPreferences;

import kotlinx.coroutines.Dispatchers;

import io.solvevia.android.App;
import io.solvevia.android.data.api.TikTokAPI;

import repository.UserRepository;

import app.flow.UserLoader;

import ym.j;

public abstract class FoxConnectProvider {

    /**
     * Must be set before the first getFoxConnectManager call; if it is null at that point, j.k is
     * called with its name and a null throw follows.
     */
    public static App application;

    public static AuthLauncher foxConnectManager;

    public static AuthLauncher getFoxConnectManager() {
        if (FoxConnectProvider.foxConnectManager == null) {
            App fcController = application;
            if (fcController == null) {
                j.k("application");
                throw null;
            }
            if (fcController == null) {
                j.k("application");
                throw null;
            }
            Analytics fcAnalyticsManager = fcController.getAnalyticsManager();
            App fcController2 = application;
            if (fcController2 == null) {
                j.k("application");
                throw null;
            }
            SharedPreferences fcAuthPreferences = fo.d_2.q(fcController2);
            j.d("getDefaultSharedPreferences(...)", fcAuthPreferences);
            AuthPreferences authPreferences = new AuthPreferences(fcAuthPreferences);
            TikTokAPI api = TikTokAPI.Companion.createService(fcController2);
            App fcController3 = application;
            if (fcController3 == null) {
                j.k("application");
                throw null;
            }
            UserRepository userRepository = fcController3.getUserRepository();
            kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getIO();
            UserLoader userLoader = new UserLoader(userRepository, dispatcher, 1);
            // The field is assigned only after every part is built, so an exception on the way
            // leaves it null and the next call tries again.
            FoxConnectProvider.foxConnectManager = new AuthLauncher(fcController, fcAnalyticsManager, authPreferences, api, userLoader);
        }
        AuthLauncher authLauncher = FoxConnectProvider.foxConnectManager;
        if (authLauncher == null) {
            j.k("foxConnectManager");
            throw null;
        }
        return authLauncher;
    }
}
