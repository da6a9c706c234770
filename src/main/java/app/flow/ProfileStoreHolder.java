/*
 * Holds a UserRepository and an AuthPreferences store; the dispatcher argument is only checked,
 * never kept.
 */
package app.flow;

import checks.ParamChecks;

import kotlinx.coroutines.CoroutineDispatcher;

import app.auth3.AuthPreferences;

import repository.UserRepository;

public final class ProfileStoreHolder {
    public final UserRepository repository;
    public final AuthPreferences profileStore;

    /**
     * Both variants behave alike: only the dispatcher goes through ParamChecks.checkNotNull, and
     * repository or store may be null.
     */
    public ProfileStoreHolder(UserRepository userRepository, AuthPreferences authPreferences, CoroutineDispatcher coroutineDispatcher, int variant) {
        switch (variant) {
            case 1:
                ParamChecks.checkNotNull("coroutineDispatcher", coroutineDispatcher);
                this.repository = userRepository;
                this.profileStore = authPreferences;
                return;
            default:
                ParamChecks.checkNotNull("coroutineDispatcher", coroutineDispatcher);
                this.repository = userRepository;
                this.profileStore = authPreferences;
                return;
        }
    }

    /**
     * Skips all checks and stores both references as given.
     */
    public ProfileStoreHolder(UserRepository userRepository, AuthPreferences authPreferences) {
        this.repository = userRepository;
        this.profileStore = authPreferences;
    }
}
