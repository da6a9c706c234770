/*
 * Holds the suspended state of FetchSubscriptionsWorker.fetchSubscriptions. When the coroutine
 * resumes, invokeSuspend records the delivered value and calls fetchSubscriptions again with this
 * same object.
 */
package app.worker;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import io.solvevia.android.worker.FetchSubscriptionsWorker;

public final class FetchSubscriptionsContinuation extends ContinuationImpl {
	public final FetchSubscriptionsWorker worker;
	public int label;
	public Object result;

	public FetchSubscriptionsContinuation(FetchSubscriptionsWorker fetchSubscriptionsWorker, Continuation continuationImpl) {
		// The completion passed up is the continuation to resume once fetchSubscriptions finishes.
		super(continuationImpl);
		this.worker = fetchSubscriptionsWorker;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		// Stored on this object before re-entry, so the value is there when the worker method runs
		// again.
		this.result = obj;
		// high bit marks the call as a resumption
		this.label |= Integer.MIN_VALUE;
		return this.worker.fetchSubscriptions(this);
	}
}
