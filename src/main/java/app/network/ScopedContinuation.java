/*
 * Continuation for NetworkChecker.isOnline. It keeps the suspended call's label, its last result
 * and a checker field. Resuming re-enters isOnline with this object, so the call carries on from
 * its stored label.
 */
package app.network;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScopedContinuation extends ContinuationImpl {
    public NetworkChecker checker;
    public Object result;
    public int label;
    public final NetworkChecker owner;

    public ScopedContinuation(NetworkChecker networkChecker, ContinuationImpl continuation) {
        super(continuation);
        this.owner = networkChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.isOnline(this);
    }
}
