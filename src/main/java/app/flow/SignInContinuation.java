/*
 * Resumption frame for SubscriptionFetcher.fetch; invokeSuspend stores the resumed value, sets
 * label's sign bit and re-enters fetch with null, null, false and itself.
 */
package app.flow;

import app.cards.SubscriptionFetcher;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignInContinuation
        extends ContinuationImpl {
    public int label;
    /**
     * source, token and rememberMe start at their defaults; nothing here writes them.
     */
    public SubscriptionFetcher source;
    public String token;
    public boolean rememberMe;
    public Object result;
    public final SubscriptionFetcher owner;

    public SignInContinuation(SubscriptionFetcher subscriptionFetcher, Continuation continuation) {
        super(continuation);
        this.owner = subscriptionFetcher;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, null, false, this);
    }
}
