/*
 * Hands out values for a LandingActivityD according to the variant chosen in the constructor.
 * Variants 0 and 1 return boolean flags from the launch intent's extras, 2 and 3 return strings
 * from them, and 4 and 5 return the activity's ViewModelStore and default creation extras. Any
 * other variant assembles a fresh ViewModelFactory from the API client, a new AuthRepository, the
 * preferences manager and the user repository. Nothing is cached, so each invoke reads the
 * activity again.
 */
package app.landing;

import android.os.Bundle;

import authapi.AuthApi;
import app.auth3.AuthPreferences;
import kotlinx.coroutines.Dispatchers;
import app.core2.MultiHolder;
import app.helpers.AppUtils;
import app.imap.setup.AuthRepository;
import app.search.ViewModelFactory;
import app.ui.base.BaseActivity;
import app.util.CommonUtils;

import io.solvevia.android.data.api.SolveviaAPI;
import io.solvevia.android.view.landing.LandingActivityD;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.support.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SecondaryLandingInitializer extends Lambda implements Function0 {

    /**
     * Fixed per instance; for example, variant 2 yields the prefilled email, while 6 or -1 lands
     * in the default branch.
     */
    public final int variant;
    public final LandingActivityD activity;

    public SecondaryLandingInitializer(LandingActivityD landingActivityD, int i) {
        super(0);
        this.variant = i;
        this.activity = landingActivityD;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                Bundle extras = this.activity.getIntent().getExtras();
                // A missing extras bundle and a missing key both give false here.
                if (extras != null) {
                    return Boolean.valueOf(extras.getBoolean("KEY_IS_DISCONNECTED"));
                }
                return Boolean.FALSE;
            case 1:
                Bundle extras2 = this.activity.getIntent().getExtras();
                if (extras2 != null) {
                    return Boolean.valueOf(extras2.getBoolean("KEY_UNAVAILABLE"));
                }
                return false;
            case 2:
                Bundle extras3 = this.activity.getIntent().getExtras();
                if (extras3 != null) {
                    return extras3.getString("KEY_PREFILLED_EMAIL");
                }
                return null;
            case 3:
                LandingActivityD landingActivityD = this.activity;
                Bundle extras4 = landingActivityD.getIntent().getExtras();
                // The provider string is null when there is no bundle or no such key.
                if (extras4 != null) {
                    return extras4.getString("KEY_PROVIDER");
                }
                return null;
            case 4:
                return this.activity.getViewModelStore();
            case 5:
                return this.activity.getDefaultViewModelCreationExtras();
            default:
                BaseActivity baseActivity = this.activity;
                SolveviaAPI api = baseActivity.getSolveviaAPI();
                AuthRepository.Companion companion = AuthRepository.Companion;
                AuthApi authApi = CommonUtils.api;
                // CommonUtils.api must already be assigned. Otherwise an uninitialized-property
                // exception naming "authAPI" is thrown.
                if (authApi == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("authAPI");
                    throw null;
                }
                // The AuthRepository receives the IO dispatcher as its coroutine context.
                CoroutineContext coroutineContext = Dispatchers.getIO();
                AuthRepository authRepository = new AuthRepository(authApi, coroutineContext);
                AuthPreferences authPreferences = baseActivity.getPreferencesManager();
                // Each call in this branch creates a separate factory, holder and repository; the
                // activity's instant-app check is passed as the factory's last argument.
                return new ViewModelFactory(1, new MultiHolder(api,
                        authRepository, authPreferences, baseActivity.getUserRepository(),
                        15), AppUtils.isInstantApp(baseActivity));
        }
    }
}
