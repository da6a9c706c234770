/*
 * Supplies the values behind ConsentFragment's lazies through invoke. The only state is the
 * fragment and the kind, so each invoke computes its result afresh.
 */
package consent;

import app.cleaning.ui.ArgumentsUtils;

import android.os.Build;
import android.os.Bundle;

import app.auth.DataViewModelFactory;
import app.flow.ProfileStoreHolder;

import io.solvevia.android.domain.model.UserProviderData;

import ym.j;
import ym.k_2;

/**
 * Kind 0 supplies the fragment, 1 the user provider data argument, any other value the view-model factory.
 */
public final class ConsentInitializer extends k_2 implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public final ConsentFragment fragment;

    public ConsentInitializer(ConsentFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind){
            case 0:
                return this.fragment;
            case 1: {
                Bundle bundle = this.fragment.getArguments();
                UserProviderData userProviderData = null;
                if (bundle != null) {
                    // On API 33 and newer the argument is read through ArgumentsUtils. Older
                    // devices use the untyped getSerializable and check the type by hand, because
                    // the class-typed overload exists only from API 33.
                    int i = Build.VERSION.SDK_INT;
                    if (i >= 33) {
                        userProviderData = (UserProviderData) ArgumentsUtils.getUserProviderData(bundle);
                    } else {
                        Object serializable = bundle.getSerializable("USER_PROVIDER_DATA");
                        // A value of any other type becomes null instead of causing a
                        // ClassCastException at the cast.
                        if (!(serializable instanceof UserProviderData)) {
                            serializable = null;
                        }
                        userProviderData = (UserProviderData) serializable;
                    }
                }
                // If the bundle is missing, or holds no matching value, null reaches this call.
                j.b(userProviderData);
                return userProviderData;
            }
            default: {
                ConsentFragment fragment = this.fragment;
                // Each call builds a new factory around a ProfileStoreHolder made from the
                // fragment's user repository and preferences manager.
                return new DataViewModelFactory(1, new ProfileStoreHolder(fragment.getUserRepository(), fragment.getPreferencesManager()));
            }
        }
    }
}
