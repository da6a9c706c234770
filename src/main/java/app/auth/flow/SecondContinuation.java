/*
 * Resume frame for SplashPresenter.sendAnalytics. m records the value it is resumed with, sets the
 * top bit of label, and calls sendAnalytics again, passing this frame back in.
 */
package app.auth.flow;

import qm.c_2;

public final class SecondContinuation extends c_2 {
    public SecondContinuation(SplashPresenter splashPresenter, c_2 continuation) {
        super(continuation);
        this.context = splashPresenter;
    }

    public SplashPresenter owner;
    public Object result;
    public int label;

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;

        return this.context.sendAnalytics(this);
    }

    public final SplashPresenter context;
}
