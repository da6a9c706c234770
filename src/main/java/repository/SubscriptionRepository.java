package repository;

/**
 * The subscriptions repository as App, the workers and the view models hold it; the one
 * implementation is app.account.SubscriptionRepositoryImpl.
 */
public interface SubscriptionRepository {
    /** One poll of the mailbox scan for the user's token (suspending). */
    Object fetchSubscriptions(String token, kotlin.coroutines.Continuation<? super io.solvevia.android.data.entity.SubscriptionsResponse> continuation);

    /** Fetches the user's subscriptions again and stores them as the whole table (suspending). */
    Object refreshSubscriptions(String token, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
