/*
 * Carries one UserRepository and one SubscriptionRepository together so both can be passed around
 * as a single value. The three constructors take the repositories in different argument orders,
 * and they differ in which arguments they hand to j.e before the fields are assigned.
 */
package app.cards;

import kotlinx.coroutines.CoroutineDispatcher;

import repository.SubscriptionRepository;
import repository.UserRepository;

import ym.j;

public final class RepositoryBundle {
    public final UserRepository userRepository;
    public final SubscriptionRepository subscriptionRepository;

    public RepositoryBundle(CoroutineDispatcher coroutineDispatcher, SubscriptionRepository subscriptionRepository, UserRepository userRepository) {
        j.e("coroutineDispatcher", coroutineDispatcher);
        this.userRepository = userRepository;
        this.subscriptionRepository = subscriptionRepository;
    }

    /**
     * This constructor hands neither repository to j.e.
     */
    public RepositoryBundle(UserRepository userRepository, SubscriptionRepository subscriptionRepository) {
        this.userRepository = userRepository;
        this.subscriptionRepository = subscriptionRepository;
    }

    public RepositoryBundle(SubscriptionRepository subscriptionRepository, UserRepository userRepository) {
        j.e("subscriptionRepository", subscriptionRepository);
        j.e("userRepository", userRepository);
        this.subscriptionRepository = subscriptionRepository;
        this.userRepository = userRepository;
    }
}
