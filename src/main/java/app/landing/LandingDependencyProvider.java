/*
 * Supplies one of several values that LandingActivityE needs, picked by a fixed selector. The
 * values are launch flags and strings read from the activity's intent extras, its ViewModelStore
 * and default creation extras, or a new ViewModelFactory. The factory is wired with the activity's
 * API, an auth repository, preferences and the user repository. Each call to invoke reads the
 * activity again, so the result reflects its state at call time.
 */
package app.landing;

import android.os.BaseBundle;

import authapi.AuthApi;
import app.core2.MultiHolder;
import app.helpers.AppUtils;
import app.imap.setup.AuthRepository;
import app.search.ViewModelFactory;
import app.ui.base.BaseActivity;
import app.util.CommonUtils;

import io.solvevia.android.data.api.SolveviaAPI;
import io.solvevia.android.view.landing.LandingActivityE;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LandingDependencyProvider extends Lambda implements Function0 {
    /**
     * Chooses the branch in invoke: 0 to 5 each pick one value, and any other number, negative
     * ones included, builds the ViewModelFactory.
     */
    public final int selector;
    public final LandingActivityE activity;

    public LandingDependencyProvider(LandingActivityE landingActivityE, int i) {
        super(0);
        this.selector = i;
        this.activity = landingActivityE;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 3 tolerate an intent without extras: the boolean keys then give false and the
        // string keys null, the same defaults Bundle returns for a missing key.
        switch (this.selector) {
            case 0:
                BaseBundle extras = this.activity.getIntent().getExtras();
                return extras != null ? extras.getBoolean("KEY_IS_DISCONNECTED") : false;
            case 1:
                BaseBundle extras2 = this.activity.getIntent().getExtras();
                return extras2 != null ? extras2.getBoolean("KEY_UNAVAILABLE") : false;
            case 2:
                BaseBundle extras3 = this.activity.getIntent().getExtras();
                return extras3 != null ? extras3.getString("KEY_PREFILLED_EMAIL") : null;
            case 3:
                BaseBundle extras4 = this.activity.getIntent().getExtras();
                return extras4 != null ? extras4.getString("KEY_PROVIDER") : null;
            case 4:
                // Store and creation extras are the activity's own, so ViewModels obtained through
                // them live in the activity's scope.
                return this.activity.getViewModelStore();
            case 5:
                return this.activity.getDefaultViewModelCreationExtras();
            default:
                BaseActivity baseActivity = this.activity;
                SolveviaAPI solveviaAPI = baseActivity.getSolveviaAPI();
                Object authRepository = AuthRepository.Companion;
                // The auth API comes from the static CommonUtils.api. When that field is unset,
                // this branch throws instead of returning a factory, so it must be assigned before
                // this selector is used.
                AuthApi authApi = CommonUtils.api;
                if (authApi != null) {
                    // The AuthRepository runs on the IO dispatcher, and the factory is also told
                    // whether the app is running as an instant app.
                    return new ViewModelFactory(1, new MultiHolder(solveviaAPI, new AuthRepository(authApi, kotlinx.coroutines.Dispatchers.getIO()), baseActivity.getPreferencesManager(), baseActivity.getUserRepository(), 15), AppUtils.isInstantApp(baseActivity));
                }
                ym.j.k("authAPI");
                throw null;
        }
    }
}
