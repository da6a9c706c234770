/*
 * Holds the suspended state of TreatSubscriptionsWorker.treatSubscriptions. When the coroutine
 * resumes, invokeSuspend records the delivered value and calls treatSubscriptions again with this
 * same object.
 */
package app.worker;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import io.solvevia.android.worker.TreatSubscriptionsWorker;

public final class TreatSubscriptionsContinuation extends ContinuationImpl {
	public final TreatSubscriptionsWorker worker;
	public int label;
	public Object result;

	public TreatSubscriptionsContinuation(TreatSubscriptionsWorker treatSubscriptionsWorker, Continuation continuationImpl) {
		// The completion passed up is the continuation to resume once treatSubscriptions finishes.
		super(continuationImpl);
		this.worker = treatSubscriptionsWorker;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		// Stored on this object before re-entry, so the value is there when the worker method runs
		// again.
		this.result = obj;
		// high bit marks the call as a resumption
		this.label |= Integer.MIN_VALUE;
		return this.worker.treatSubscriptions(this);
	}
}
