/*
 * Holds the resume state for a suspended SubscriptionsViewModel.fetchSubscriptions call and, when
 * resumed, re-enters that method with itself.
 */
package app.subscriptions2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PreferencesContinuation extends ContinuationImpl {
    public SubscriptionsViewModel sharedState;
    public final SubscriptionsViewModel viewModel;
    public int labelState;
    public Object result;

    public PreferencesContinuation(SubscriptionsViewModel subscriptionsViewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = subscriptionsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks labelState while keeping its lower bits. The fixed arguments
        // passed on the next line carry no request data; only this object does.
        this.labelState |= Integer.MIN_VALUE;
        return this.viewModel.fetchSubscriptions(0, 0, null, false, 0, false, this);
    }
}
