package app.account;

import app.cleaning.ActivityAppPasswordBinding;

import io.solvevia.android.data.api.SolveviaAPI;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Holds the dao and IO dispatcher; SubscriptionLoader reads subscriptionDao for every subscription
 * query.
 */
public final class SubscriptionRepositoryImpl implements repository.SubscriptionRepository {
    public final SolveviaAPI api;
    public final CoroutineDispatcher ioDispatcher;
    public final ln.k0_2 subscriptionsState;
    public final ln.k0_2 actionsState;

    public SubscriptionRepositoryImpl(SolveviaAPI solveviaAPI, ActivityAppPasswordBinding activityAppPasswordBinding,
                                      CoroutineDispatcher coroutineDispatcher) {
        ym.j.e("subscriptionDao", activityAppPasswordBinding);
        ym.j.e("ioDispatcher", coroutineDispatcher);

        this.api = solveviaAPI;
        this.subscriptionDao = activityAppPasswordBinding;
        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        this.ioDispatcher = coroutineDispatcher;

        // Both state holders start from the same initial value lm.t_2.a.
        this.subscriptionsState = ln.a0_2.b(emptyList);
        this.actionsState = ln.a0_2.b(emptyList);
    }

    /**
     * Declared after the constructor, but final and assigned there.
     */
    public final ActivityAppPasswordBinding subscriptionDao;
}
