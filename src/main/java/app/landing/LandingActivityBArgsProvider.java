/*
 * Lazily supplies one value to a LandingActivityB, chosen by the kind number fixed at
 * construction: a boolean or string intent extra, the activity's view model store or default
 * creation extras, or a new ViewModelFactory. Nothing is cached, so each invoke that reaches the
 * factory branch builds a fresh AuthRepository and MultiHolder from the activity's current
 * services.
 */
package app.landing;

import android.os.BaseBundle;

import app.auth3.AuthPreferences;
import authapi.AuthApi;
import app.core2.MultiHolder;
import app.helpers.AppUtils;
import app.imap.setup.AuthRepository;
import app.search.ViewModelFactory;
import app.ui.base.BaseActivity;
import repository.UserRepository;
import app.util.CommonUtils;

import io.solvevia.android.data.api.SolveviaAPI;
import io.solvevia.android.view.landing.LandingActivityB;

public final class LandingActivityBArgsProvider extends ym.k_2 implements kotlin.jvm.functions.Function0 {
  /**
   * Kinds 0 and 1 pick boolean extras, 2 and 3 string extras, 4 the store and 5 the creation
   * extras. Any other number, such as 6 or -1, falls to the factory branch.
   */
  public final int kind;
  public final LandingActivityB activity;

  public LandingActivityBArgsProvider(LandingActivityB activity, int kind) {
    super(0);
    this.kind = kind;
    this.activity = activity;
  }

  // Supplies the intent extras, view model store, creation extras or view model factory of the activity, selected by kind
  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        BaseBundle extras = this.activity.getIntent().getExtras();
        // The result is false both when there is no extras bundle and when the bundle lacks this
        // key.
        return extras != null ? extras.getBoolean("KEY_IS_DISCONNECTED") : false;
      case 1:
        BaseBundle extras2 = this.activity.getIntent().getExtras();
        return extras2 != null ? extras2.getBoolean("KEY_UNAVAILABLE") : false;
      case 2:
        BaseBundle extras3 = this.activity.getIntent().getExtras();
        if (extras3 != null) {
          // This is null when the key is missing, just as when there is no bundle.
          return extras3.getString("KEY_PREFILLED_EMAIL");
        }
        return null;
      case 3:
        BaseBundle extras4 = this.activity.getIntent().getExtras();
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
        // The API, preferences and user repository are read from the BaseActivity getters at call
        // time.
        SolveviaAPI api = baseActivity.getSolveviaAPI();
        Object companion = AuthRepository.Companion;
        AuthApi authApi = CommonUtils.api;
        // CommonUtils.api must be set before this runs, or the call throws.
        if (authApi == null) {
          ym.j.k("authAPI");
          throw null;
        }
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
        // The repository's work is given the IO dispatcher.
        AuthRepository authRepository = new AuthRepository(authApi, dispatcher);
        AuthPreferences authPreferences = baseActivity.getPreferencesManager();
        UserRepository userRepository = baseActivity.getUserRepository();
        MultiHolder multiHolder = new MultiHolder(api, authRepository, authPreferences, userRepository, 15);
        // The instant-app check is read once here, so later changes do not reach this factory.
        boolean notificationsEnabled = AppUtils.isInstantApp(baseActivity);
        return new ViewModelFactory(1, multiHolder, notificationsEnabled);
    }
  }
}
