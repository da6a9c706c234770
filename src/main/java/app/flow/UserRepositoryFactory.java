/*
 * Keeps only a UserRepository; the dispatcher given to the three-argument constructor is checked
 * but never stored.
 */
package app.flow;

import checks.ParamChecks;

import kotlinx.coroutines.CoroutineDispatcher;

import repository.UserRepository;

public final class UserRepositoryFactory {
    public final UserRepository userRepository;

    /**
     * Makes no checks at all.
     */
    public UserRepositoryFactory(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    /**
     * Variants 1 and 2 check both arguments; any other variant checks only the dispatcher,
     * reported under the name ioDispatcher, and accepts a null repository.
     */
    public UserRepositoryFactory(UserRepository userRepository, CoroutineDispatcher coroutineDispatcher, int variant) {
        switch (variant) {
            case 1:
                ParamChecks.checkNotNull("userRepository", userRepository);
                ParamChecks.checkNotNull("coroutineDispatcher", coroutineDispatcher);
                this.userRepository = userRepository;
                return;
            case 2:
                ParamChecks.checkNotNull("userRepository", userRepository);
                ParamChecks.checkNotNull("coroutineDispatcher", coroutineDispatcher);
                this.userRepository = userRepository;
                return;
            default:
                ParamChecks.checkNotNull("ioDispatcher", coroutineDispatcher);
                this.userRepository = userRepository;
                return;
        }
    }
}
