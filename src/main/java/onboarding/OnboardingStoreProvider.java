/*
 * Returns one of three objects from the held activity, chosen by the type given at construction:
 * its view-model store, its default creation extras, or a newly built ViewModelFactory. The
 * factory branch reads the static CommonUtils.api, so that field must be set before invoke runs
 * with a type other than 0 or 1.
 */
package onboarding;

import io.solvevia.android.data.api.SolveviaAPI;
import io.solvevia.android.view.landing.onboarding.OnboardingActivityE;

import authapi.AuthApi;
import app.core2.MultiHolder;
import app.helpers.AppUtils;
import app.imap.setup.AuthRepository;
import app.search.ViewModelFactory;
import app.util.CommonUtils;

public final class OnboardingStoreProvider extends ym.k_2 implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final OnboardingActivityE activity;

    public OnboardingStoreProvider(OnboardingActivityE onboardingActivityE, int type) {
        super(0);
        this.type = type;
        this.activity = onboardingActivityE;
    }

    @Override
    public final Object invoke() {
        // Types 0 and 1 return what the activity already holds. Every other value, for example 2,
        // builds a new factory on each call.
        switch (this.type) {
            case 0:
                return this.activity.getViewModelStore();
            case 1:
                return this.activity.getDefaultViewModelCreationExtras();
            default:
                OnboardingActivityE onboardingActivityE = this.activity;
                SolveviaAPI solveviaAPI = onboardingActivityE.getSolveviaAPI();
                Object companion = AuthRepository.Companion;
                AuthApi authApi = CommonUtils.api;
                // CommonUtils.api must be set before this runs. If it is null, the call throws
                // instead of building a factory.
                if (authApi != null) {
                    // The holder combines the activity's API, a new AuthRepository on the IO
                    // dispatcher, the preferences manager and the user repository.
                    MultiHolder multiHolder = new MultiHolder(solveviaAPI, new AuthRepository(authApi, kotlinx.coroutines.Dispatchers.getIO()), onboardingActivityE.getPreferencesManager(), onboardingActivityE.getUserRepository(), 15);
                    // Despite the variable's name, the value passed to the factory is the result
                    // of AppUtils.isInstantApp for this activity.
                    boolean isNotificationsEnabled = AppUtils.isInstantApp(onboardingActivityE);
                    return new ViewModelFactory(1, multiHolder, isNotificationsEnabled);
                }
                ym.j.k("authAPI");
                throw null;
        }
    }
}
