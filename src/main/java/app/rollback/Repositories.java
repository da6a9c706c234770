/*
 * Groups the subscription and user repositories that RollbackConfirmDialog hands to
 * RollbackPresenter as a single dependency.
 */
package app.rollback;

import kotlinx.coroutines.CoroutineDispatcher;

import repository.SubscriptionRepository;
import repository.UserRepository;

import ym.j;

public final class Repositories {

    public final SubscriptionRepository subscriptionRepository;
    public final UserRepository userRepository;

    /**
     * Only the dispatcher goes through j.e here; both repositories are stored as given.
     */
    public Repositories(CoroutineDispatcher coroutineDispatcher, SubscriptionRepository subscriptionRepository, UserRepository userRepository) {
        j.e("coroutineDispatcher", coroutineDispatcher);
        this.subscriptionRepository = subscriptionRepository;
        this.userRepository = userRepository;
    }

    /**
     * RollbackConfirmDialog.onViewCreated uses this form; userRepository is stored without the j.e
     * check.
     */
    public Repositories(SubscriptionRepository subscriptionRepository, UserRepository userRepository) {
        j.e("subscriptionRepository", subscriptionRepository);
        this.subscriptionRepository = subscriptionRepository;
        this.userRepository = userRepository;
    }
}
