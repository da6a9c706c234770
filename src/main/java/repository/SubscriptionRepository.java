package repository;

/**
 * The subscriptions repository as App, the workers and the view models hold it; the one
 * implementation is app.account.SubscriptionRepositoryImpl.
 */
public interface SubscriptionRepository {
}
