/*
 * Supplies values for LandingActivity on demand. Each instance holds the activity and a caseIndex,
 * and invoke returns the value for that index. Indices 0 to 3 read extras from the activity's
 * launch intent, and 4 and 5 return the activity's view model store and default creation extras.
 * Any other index builds a ViewModelFactory from the activity's services. Nothing is cached, so
 * every invoke reads or builds afresh.
 */
package app.landing;

import android.os.BaseBundle;

import io.solvevia.android.data.api.SolveviaAPI;
import io.solvevia.android.view.landing.LandingActivity;

import app.helpers.AppUtils;

import app.ui.base.BaseActivity;

import app.imap.setup.AuthRepository;

import authapi.AuthApi;

import app.util.CommonUtils;

import kotlinx.coroutines.Dispatchers;

import app.auth3.AuthPreferences;

import repository.UserRepository;

import app.core2.MultiHolder;

import app.search.ViewModelFactory;

import kotlin.support.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LandingExtrasProvider extends Lambda implements Function0 {
    /**
     * Read again on every invoke, so extras come from whatever getIntent returns at the time of
     * the call.
     */
    public final LandingActivity activity;

    public LandingExtrasProvider(LandingActivity landingActivity, int i) {
        super(0);
        this.caseIndex = i;
        this.activity = landingActivity;
    }

    public final int caseIndex;

    // Reads the landing intent extras or supplies view model dependencies, selected by caseIndex.
    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                BaseBundle disconnectedExtras = this.activity.getIntent().getExtras();
                // With no extras bundle the result is false. getBoolean also returns false for a
                // missing key, so an absent flag and a false flag look the same to the caller.
                return (disconnectedExtras != null) ? disconnectedExtras.getBoolean("KEY_IS_DISCONNECTED") : false;
            case 1:
                BaseBundle unavailableExtras = this.activity.getIntent().getExtras();
                return (unavailableExtras != null) ? unavailableExtras.getBoolean("KEY_UNAVAILABLE") : false;
            case 2:
                BaseBundle emailExtras = this.activity.getIntent().getExtras();
                // Falls back to null both when there is no bundle and when the key is absent.
                return (emailExtras != null) ? emailExtras.getString("KEY_PREFILLED_EMAIL") : null;
            case 3:
                BaseBundle providerExtras = this.activity.getIntent().getExtras();
                return (providerExtras != null) ? providerExtras.getString("KEY_PROVIDER") : null;
            case 4:
                return this.activity.getViewModelStore();
            case 5:
                return this.activity.getDefaultViewModelCreationExtras();
            default:
                BaseActivity baseActivity = this.activity;
                SolveviaAPI solveviaAPI = baseActivity.getSolveviaAPI();
                Object companion = AuthRepository.Companion;
                AuthApi authAPI = CommonUtils.api;
                // Throws while CommonUtils.api is unset. Every call builds a new
                // AuthRepository and a new factory.
                if (authAPI != null) {
                    AuthRepository authRepository = new AuthRepository(authAPI, Dispatchers.getIO());
                    AuthPreferences authPreferences = baseActivity.getPreferencesManager();
                    UserRepository userRepository = baseActivity.getUserRepository();
                    // The factory receives the API, the new repository, the preferences, the user
                    // repository and whether this activity runs as an instant app. That last value
                    // is re-evaluated on every call.
                    return new ViewModelFactory(1, new MultiHolder(solveviaAPI, authRepository, authPreferences, userRepository, 15), AppUtils.isInstantApp(baseActivity));
                }
                Intrinsics.throwUninitializedPropertyAccessException("authAPI");
                throw null;
        }
    }
}
