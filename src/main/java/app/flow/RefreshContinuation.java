/*
 * Resumption frame for MagicLinkUseCase.requestMagicLink, keeping the resumed value and a label.
 */
package app.flow;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MagicLinkUseCase owner;

    public RefreshContinuation(MagicLinkUseCase magicLinkUseCase, Continuation continuation) {
        super(continuation);
        this.owner = magicLinkUseCase;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit of label marks a resumed call, and requestMagicLink is re-entered with this
        // frame and a null argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestMagicLink(null, this);
    }
}
