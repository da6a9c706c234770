/*
 * Holds the state for re-entering AppPasswordWebViewActivity.loadUrlAfterTfa: m stores the
 * incoming result, sets the high bit of label, and calls loadUrlAfterTfa again with the saved
 * activity and itself, passing null for the other two arguments.
 */
package app.apppassword.web;

import com.albenor.auth.presentation.apppassword.AppPasswordWebViewActivity;

public final class AppPasswordContinuation extends qm.c_2 {
    public int label;
    public AppPasswordWebViewActivity L$0;
    public String L$1;
    public Object result;
    public final AppPasswordWebViewActivity activity;

    public AppPasswordContinuation(AppPasswordWebViewActivity activity, qm.c_2 completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        label |= 0x80000000;
        return AppPasswordWebViewActivity.loadUrlAfterTfa(activity, null, null, this);
    }
}
