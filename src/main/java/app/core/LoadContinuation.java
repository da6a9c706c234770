/*
 * Holds the suspended state of AppPasswordFormBinding.load between resumptions. m records the
 * resumed value in result, sets label's sign bit to mark this object as a resumption, and calls
 * load again with itself.
 */
package app.core;

import app.dispatch2.AppPasswordFormBinding;

public final class LoadContinuation extends qm.c_2 {
    public int label;
    public AppPasswordFormBinding store;
    public qn.d_2 flow;
    public Object result;
    public final AppPasswordFormBinding this$0;

    public LoadContinuation(AppPasswordFormBinding appPasswordFormBinding, qm.c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = appPasswordFormBinding;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(this);
    }
}
