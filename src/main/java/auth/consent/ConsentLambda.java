/*
 * Acts as one Function0 class for three producers used by ConsentDialogFragment, chosen by kind.
 * Kind 0 returns the fragment itself, kind 1 reads UserProviderData from its arguments, and any
 * other value builds the view-model factory from the fragment's user repository and preferences.
 * Each invoke repeats its work.
 */
package auth.consent;

import android.os.Build;
import android.os.Bundle;

import app.auth.DataViewModelFactory;

import app.cleaning.ui.ArgumentsUtils;

import app.flow.ProfileStoreHolder;

import kotlin.jvm.functions.Function0;

import io.solvevia.android.domain.model.UserProviderData;

import java.io.Serializable;

import app.auth3.AuthPreferences;

import kotlin.jvm.internal.Lambda;
import support.NullChecks;

import repository.UserRepository;

public final class ConsentLambda extends Lambda implements Function0 {
    /**
     * Selects the branch in invoke; the fragment passes 0, 1 and 2.
     */
    public final int kind;
    public final ConsentDialogFragment fragment;

    public ConsentLambda(ConsentDialogFragment consentDialogFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = consentDialogFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.fragment;
            case 1:
                Bundle arguments = this.fragment.getArguments();
                Serializable userProviderData = null;
                if (arguments != null) {
                    Serializable userProviderData2;
                    // From API 33 the typed lookup in ArgumentsUtils is used. Older releases read
                    // the untyped serializable under "USER_PROVIDER_DATA" and keep it only if it
                    // is a UserProviderData, so a value of any other type ends as null.
                    if (Build.VERSION.SDK_INT >= 33) {
                        userProviderData2 = ArgumentsUtils.getUserProviderData(arguments);
                    } else {
                        Serializable serializable = arguments.getSerializable("USER_PROVIDER_DATA");
                        if (serializable instanceof UserProviderData) {
                            userProviderData = serializable;
                        }
                        userProviderData2 = (UserProviderData) userProviderData;
                    }
                    userProviderData = (UserProviderData) userProviderData2;
                }
                // Null when the arguments bundle is absent or holds no usable entry.
                NullChecks.checkNotNull(userProviderData);
                return userProviderData;
            default:
                ConsentDialogFragment consentDialogFragment = this.fragment;
                UserRepository userRepository = consentDialogFragment.userRepository;
                // userRepository must be injected into the fragment before the view model is first
                // requested; otherwise throwUninitialized reports the field by name.
                if (userRepository != null) {
                    AuthPreferences preferencesManager = consentDialogFragment.getPreferencesManager();
                    ProfileStoreHolder profileStoreHolder = new ProfileStoreHolder(userRepository, preferencesManager);
                    return new DataViewModelFactory(1, profileStoreHolder);
                }
                NullChecks.throwUninitialized("userRepository");
                // Ends the branch so the method cannot fall through even if the call above
                // returns.
                throw null;
        }
    }
}
