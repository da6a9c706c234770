/*
 * A suspended call of ComponentHolder2.removeAccessToken resumes through this continuation, which
 * holds the call's label and last result between steps.
 */
package app.auth3;

import app.cleaning.ComponentHolder2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation
extends ContinuationImpl {
    public ComponentHolder2 cursor;
    public Object result;
    public int label;
    public final ComponentHolder2 source;

    public FlowContinuation(ComponentHolder2 componentHolder, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.source = componentHolder;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit of label before passing this same object back into removeAccessToken,
        // so the resumed call gets the stored result and state.
        this.label |= Integer.MIN_VALUE;
        return this.source.removeAccessToken(this);
    }
}
