/*
 * Lazily evaluated values for AddInboxActivity, selected by kind. Kinds 0 and 1 read the
 * KEY_UNAVAILABLE and KEY_PROVIDER intent extras. Kinds 2 and 3 return the activity's view-model
 * store and default creation extras. Any other kind builds a ViewModelFactory. Nothing is cached
 * here: each invoke reads the intent again or builds a new factory, so caching is left to the
 * caller.
 */
package app.auth.provider;

import android.os.BaseBundle;

import authapi.AuthApi;

import app.imap.setup.AuthRepository;

import kotlin.collections.EmptyList;

import app.util.CommonUtils;

import app.core2.MultiHolder;

import kotlinx.coroutines.Dispatchers;

import app.flow.UserLoader;

import kotlin.jvm.functions.Function0;

import io.solvevia.android.App;
import io.solvevia.android.view.login.AddInboxActivity;


import repository.UserRepository;

import runtime.Checks;
import kotlin.jvm.internal.Lambda;

import app.apppassword.web.ViewModelFactory;

public final class InboxLazyProvider extends Lambda implements Function0 {
    public final AddInboxActivity activity;
    public final int kind;

    public InboxLazyProvider(AddInboxActivity addInboxActivity, int i) {
        super(0);
        kind = i;
        activity = addInboxActivity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                BaseBundle extras = activity.getIntent().getExtras();
                if (extras != null) {
                    // A present bundle without the key also gives false, since Bundle.getBoolean
                    // defaults to false; absent extras give Boolean.FALSE directly.
                    return Boolean.valueOf(extras.getBoolean("KEY_UNAVAILABLE"));
                }
                return Boolean.FALSE;
            case 1:
                BaseBundle extras2 = activity.getIntent().getExtras();
                if (extras2 != null) {
                    // Null both when there are no extras and when the key is absent.
                    return extras2.getString("KEY_PROVIDER");
                }
                return null;
            case 2:
                return activity.getViewModelStore();
            case 3:
                return activity.getDefaultViewModelCreationExtras();
            default:
                Object companion = AuthRepository.Companion;
                AuthApi authApi = CommonUtils.api;
                // CommonUtils.api and ServiceLocator.app must both be initialised before invoke.
                // Each one that is missing throws under its own name.
                if (authApi != null) {
                    // The repository, the loader and the factory itself are all given the IO
                    // dispatcher.
                    AuthRepository authRepository = new AuthRepository(authApi, Dispatchers.getIO());
                    App app = CommonUtils.application;
                    if (app != null) {
                        // The application is read again below for the user repository, and both
                        // reads must find it set.
                        UserLoader userLoader = new UserLoader(app.getUserRepository(), Dispatchers.getIO(), 1);
                        App app2 = CommonUtils.application;
                        if (app2 != null) {
                            UserRepository userRepository = app2.getUserRepository();
                            // The provider flow's current value is taken once, when the factory is
                            // built. A null value becomes an empty list, so the holder never
                            // receives null in that slot.
                            Object value = activity.getProviderFlow().getValue();
                            if (value == null) {
                                value = EmptyList.INSTANCE;
                            }
                            return new ViewModelFactory(new MultiHolder(authRepository, userLoader, userRepository, value, 17), Dispatchers.getIO());
                        }
                        Checks.throwUninitialized("application");
                        throw null;
                    }
                    Checks.throwUninitialized("application");
                    throw null;
                }
                Checks.throwUninitialized("authAPI");
                throw null;
        }
    }
}
