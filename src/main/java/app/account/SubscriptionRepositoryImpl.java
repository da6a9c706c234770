/*
 * Holds the API client, the subscription DAO and the IO dispatcher, plus two state flows that
 * start as empty lists. insertSubscriptions merges incoming rows with the stored rows that are
 * still in action states 1 to 4, writes the merged list in one replaceAll call, and publishes the
 * incoming list on subscriptionsState. fetchSubscriptions and refreshSubscriptions each hand the
 * token to a SubscriptionFetchJob, built with a different integer selector, and return what its
 * invoke returns.
 */
package app.account;

import app.cleaning.ActivityAppPasswordBinding;

import io.solvevia.android.data.api.SolveviaAPI;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SubscriptionRepositoryImpl implements repository.SubscriptionRepository {
    public final SolveviaAPI api;
    public final CoroutineDispatcher ioDispatcher;
    public final MutableStateFlow<java.util.List<io.solvevia.android.data.entity.Subscription>> subscriptionsState;
    public final MutableStateFlow<java.util.List<io.solvevia.android.data.entity.Subscription>> actionsState;

    public SubscriptionRepositoryImpl(SolveviaAPI solveviaAPI, ActivityAppPasswordBinding activityAppPasswordBinding,
                                      CoroutineDispatcher coroutineDispatcher) {
        ym.j.e("subscriptionDao", activityAppPasswordBinding);
        ym.j.e("ioDispatcher", coroutineDispatcher);

        this.api = solveviaAPI;
        this.subscriptionDao = activityAppPasswordBinding;
        // One shared immutable empty list seeds both flows, so each holds an empty list until a
        // value is set.
        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        this.ioDispatcher = coroutineDispatcher;

        this.subscriptionsState = StateFlowKt.MutableStateFlow(emptyList);
        this.actionsState = StateFlowKt.MutableStateFlow(emptyList);
    }

    /**
     * Although this final field is declared below the constructor, the constructor assigns it;
     * Java allows this as long as it is assigned exactly once there.
     */
    public final ActivityAppPasswordBinding subscriptionDao;

    public final CoroutineDispatcher getDispatcher() {
        return ioDispatcher;
    }

    /** Stores the list as the whole subscription table; the rows the treat job has not sent yet stay, with their action. */
    public final void insertSubscriptions(java.util.List<io.solvevia.android.data.entity.Subscription> subscriptions) {
        java.util.List<io.solvevia.android.data.entity.Subscription> rows = new java.util.ArrayList<>();
        java.util.List<io.solvevia.android.data.entity.Subscription> pending = subscriptionDao.getByActionState(1, 2, 3, 4);
        java.util.Set<String> pendingKeys = new java.util.HashSet<>();
        // A row's key is its sender and email joined by a newline; for example, sender "a" and
        // email "b" give "a\nb". Every stored row in state 1, 2, 3 or 4 contributes its key.
        for (io.solvevia.android.data.entity.Subscription row : pending) pendingKeys.add(row.getSender() + "\n" + row.getEmail());
        for (io.solvevia.android.data.entity.Subscription row : subscriptions) {
            // An incoming row whose key matches a pending row is dropped, so the stored pending
            // row and its action are the ones kept.
            if (!pendingKeys.contains(row.getSender() + "\n" + row.getEmail())) rows.add(row);
        }
        rows.addAll(pending);
        // Incoming rows that are not pending come first, then every pending row. For example,
        // incoming A and B with pending B' store A and B'.
        subscriptionDao.replaceAll(rows);
        // The flow receives the list exactly as it came in, not the merged rows written to the
        // table.
        subscriptionsState.setValue(subscriptions);
    }

    @Override
    public Object fetchSubscriptions(String token, kotlin.coroutines.Continuation<? super io.solvevia.android.data.entity.SubscriptionsResponse> continuation) {
        return new SubscriptionFetchJob(this, token, 2).invoke((kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public Object refreshSubscriptions(String token, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return new SubscriptionFetchJob(this, token, 3).invoke((kotlin.coroutines.Continuation) continuation);
    }
}
