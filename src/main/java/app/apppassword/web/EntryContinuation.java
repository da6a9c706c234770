/*
 * Carries ImapLoginViewModel.attemptLogin's state across suspensions, namely label, view model,
 * provider and login result, and invokeSuspend re-enters attemptLogin with it.
 */
package app.apppassword.web;

import providers.ProviderType;

import com.albenor.auth.api.LoginResult;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EntryContinuation extends ContinuationImpl {
    public int label;
    public ImapLoginViewModel viewModel;
    public ProviderType provider;
    public LoginResult loginResult;
    public Object resumeResult;
    public final ImapLoginViewModel owner;

    public EntryContinuation(ImapLoginViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resumeResult = result;
        // Sets label's sign bit while keeping its lower bits, then calls attemptLogin with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.attemptLogin(null, this.owner, null, null, this);
    }
}
