/*
 * Resume frame for SplashPresenter.fetchConfig. m stores the value it is resumed with, sets the
 * top bit of label, and calls fetchConfig again, passing this same frame.
 */
package app.auth.flow;

import qm.c_2;

public final class DelegatingContinuation extends c_2 {
    public DelegatingContinuation(SplashPresenter splashPresenter, c_2 continuation) {
        super(continuation);
        this.owner = splashPresenter;
    }

    public Object result;
    public int label;

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;

        return this.owner.fetchConfig(this);
    }

    public final SplashPresenter owner;
}
