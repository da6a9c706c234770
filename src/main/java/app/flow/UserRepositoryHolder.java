/*
 * Keeps only a UserRepository; each constructor checks the dispatcher through
 * ParamChecks.checkNotNull and then drops it.
 */
package app.flow;

import checks.ParamChecks;

import kotlinx.coroutines.CoroutineDispatcher;

import repository.UserRepository;

public final class UserRepositoryHolder {
    public final UserRepository userRepository;

    /**
     * The repository itself is stored without a check, so it may be null.
     */
    public UserRepositoryHolder(CoroutineDispatcher coroutineDispatcher, UserRepository userRepository) {
        ParamChecks.checkNotNull("coroutineDispatcher", coroutineDispatcher);
        this.userRepository = userRepository;
    }

    /**
     * Both branches run the same steps, so the variant value has no effect.
     */
    public UserRepositoryHolder(UserRepository userRepository, CoroutineDispatcher coroutineDispatcher, int variant) {
        switch (variant) {
            case 1:
                ParamChecks.checkNotNull("coroutineDispatcher", coroutineDispatcher);
                this.userRepository = userRepository;
                return;
            default:
                ParamChecks.checkNotNull("coroutineDispatcher", coroutineDispatcher);
                this.userRepository = userRepository;
                return;
        }
    }
}
