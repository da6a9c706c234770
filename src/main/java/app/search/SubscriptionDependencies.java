/*
 * Holds the subscription repository given to SearchViewModel. Both constructors keep only that
 * repository: the first also passes the dispatcher to Intrinsics.e but does not store it, and the
 * second does not store the user repository.
 */
package app.search;

import kotlin.support.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;

import repository.SubscriptionRepository;
import repository.UserRepository;

public final class SubscriptionDependencies {

    public final SubscriptionRepository repository;

    public SubscriptionDependencies(SubscriptionRepository subscriptionRepository, CoroutineDispatcher defaultDispatcher) {
        Intrinsics.e("subscriptionRepository", subscriptionRepository);
        Intrinsics.e("coroutineDispatcher", defaultDispatcher);
        this.repository = subscriptionRepository;
    }

    public SubscriptionDependencies(SubscriptionRepository subscriptionRepository, UserRepository userRepository) {
        this.repository = subscriptionRepository;
    }
}
