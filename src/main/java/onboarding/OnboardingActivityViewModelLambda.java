/*
 * Supplies by id the lazy values that a view-model lookup for OnboardingActivity needs: id 0
 * returns the activity's ViewModelStore, id 1 its default creation extras, and any other id a
 * freshly built ViewModelFactory. The factory takes a MultiHolder that holds the activity's
 * SolveviaAPI, preferences and user repository, along with a new AuthRepository over
 * CommonUtils.api on the IO dispatcher.
 */
package onboarding;

import app.auth3.AuthPreferences;

import app.imap.setup.AuthRepository;

import app.ui.base.BaseActivity;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function0;

import app.helpers.AppUtils;

import app.core2.MultiHolder;

import io.solvevia.android.data.api.SolveviaAPI;
import io.solvevia.android.view.landing.onboarding.OnboardingActivity;

import authapi.AuthApi;

import support.Checks;
import kotlin.jvm.internal.Lambda;

import repository.UserRepository;

import app.util.CommonUtils;

import app.search.ViewModelFactory;

public final class OnboardingActivityViewModelLambda extends Lambda implements Function0 {
   public final int id;
   public final OnboardingActivity activity;

   @Override
   public final Object invoke() {
      switch (this.id) {
         case 0:
            return this.activity.getViewModelStore();
         case 1:
            return this.activity.getDefaultViewModelCreationExtras();
         default:
            BaseActivity baseActivity = this.activity;
            SolveviaAPI api = baseActivity.getSolveviaAPI();
            // read only so that the repository's companion gets initialized
            Object companion = AuthRepository.Companion;
            AuthApi authApi = CommonUtils.api;
            // Without CommonUtils.api set beforehand, the factory id cannot complete;
            // throwUninitialized reports authAPI instead.
            if (authApi != null) {
               AuthRepository authRepository = new AuthRepository(authApi, Dispatchers.getIO());
               AuthPreferences preferences = baseActivity.getPreferencesManager();
               UserRepository userRepository = baseActivity.getUserRepository();
               MultiHolder holder = new MultiHolder(api, authRepository, preferences, userRepository, 15);
               // This activity's instant-app check is passed as the factory's third argument.
               boolean notificationsEnabled = AppUtils.isInstantApp(baseActivity);
               return new ViewModelFactory(1, holder, notificationsEnabled);
            }

            Checks.throwUninitialized("authAPI");
            throw null;
      }
   }

   /**
    * Arity 0 because invoke takes no arguments; the id is fixed when the object is built.
    */
   public OnboardingActivityViewModelLambda(OnboardingActivity activity, int id) {
      super(0);
      this.id = id;
      this.activity = activity;
   }
}
