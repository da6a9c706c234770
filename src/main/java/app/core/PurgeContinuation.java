/*
 * Holds the suspended state of AppPasswordFormBinding.purge between resumptions. m records the
 * resumed value in result, sets label's sign bit to mark a resumption, and calls purge again with
 * itself, passing null as the first argument. An IOException from purge propagates.
 */
package app.core;

import app.dispatch2.AppPasswordFormBinding;

import java.io.IOException;

public final class PurgeContinuation extends qm.c_2 {
    public int label;
    public AppPasswordFormBinding store;
    public String name;
    public qn.d_2 flow;
    public Object result;
    public final AppPasswordFormBinding this$0;

    public PurgeContinuation(AppPasswordFormBinding appPasswordFormBinding, qm.c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = appPasswordFormBinding;
    }

    @Override
    public final Object m(Object obj) throws IOException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.purge(null, this);
    }
}
