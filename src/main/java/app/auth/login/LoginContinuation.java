/*
 * Holds resumable state for LoginViewModel.performLogin. Its m method stores the resumed value and
 * calls performLogin again with this object as the last argument and null for the others.
 */
package app.auth.login;

import com.albenor.auth.api.LoginResult;

import providers.ProviderType;

public final class LoginContinuation extends qm.c_2 {

    public ProviderType provider;
    public int resumeLabel;
    public Object result;
    public LoginResult loginResult;
    public LoginViewModel flow;
    public final LoginViewModel owner;

    public LoginContinuation(LoginViewModel loginViewModel, qm.c_2 completion) {
        super(completion);
        this.owner = loginViewModel;
    }

    // Stores the resumed value and re-enters the suspended login call.
    @Override
    public final Object m(Object outcome) {
        this.result = outcome;
        // Sets the top bit while keeping the low bits, so a label of 1 becomes 0x80000001.
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.owner.performLogin(null, null, null, this);
    }
}
