/*
 * A suspended call of AccountEventHandler.sendAccountEvent resumes through this continuation,
 * which holds the call's label and last result between steps.
 */
package app.auth3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TokenContinuation
extends ContinuationImpl {
    public Object result;
    public int label;
    public final AccountEventHandler owner;

    public TokenContinuation(AccountEventHandler accountEventHandler, Continuation continuation) {
        super(continuation);
        this.owner = accountEventHandler;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        // Re-enters sendAccountEvent with a null first argument and this same object, after the
        // sign bit of label is set, so the call continues from its saved state.
        return this.owner.sendAccountEvent(null, this);
    }
}
