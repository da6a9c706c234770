/*
 * Resumption frame for TokenSaver.storeToken; on resume it saves the value, sets label's sign bit
 * and re-enters storeToken with null, null and itself.
 */
package app.flow;

import app.auth.TokenSaver;

import kotlin.coroutines.Continuation;

import io.solvevia.android.data.entity.User;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserUpdateContinuation extends ContinuationImpl {
    public int label;
    /**
     * repository, user and name start unset; nothing here writes them.
     */
    public TokenSaver repository;
    public User user;
    public String name;
    public Object result;
    public final TokenSaver owner;

    public UserUpdateContinuation(TokenSaver tokenSaver, Continuation continuation) {
        super(continuation);
        this.owner = tokenSaver;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.storeToken(null, null, this);
    }
}
