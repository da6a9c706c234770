/*
 * Holds what WorkerFactory needs to build one subscription worker: a kind switch and the two
 * repositories. The factory passes the repositories to the worker constructors in this order.
 */
package app.worker;

import repository.SubscriptionRepository;
import repository.UserRepository;

public final class WorkerEntry {
	// 0 builds a FetchSubscriptionsWorker, any other value a TreatSubscriptionsWorker
	public final int kind;
	public final SubscriptionRepository repository;
	public final UserRepository notifier;

	public WorkerEntry(SubscriptionRepository subscriptionRepository, UserRepository userRepository, int n) {
		this.kind = n;
		this.repository = subscriptionRepository;
		this.notifier = userRepository;
	}
}
