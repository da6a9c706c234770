/*
 * Continuation object for the activity's suspending observeHelpStatus call. On resume it stores
 * the result, sets the sign bit of label, and calls observeHelpStatus again with itself.
 */
package app.apppassword.web;

import com.albenor.auth.presentation.apppassword.AppPasswordWebViewActivity;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActivityContinuation extends ContinuationImpl {
    public final AppPasswordWebViewActivity activity;
    public Object result;
    public int label;

    /**
     * logger is the completion passed up to ContinuationImpl. The activity is kept so
     * invokeSuspend can call back into it.
     */
    public ActivityContinuation(AppPasswordWebViewActivity activity, ContinuationImpl logger) {
        super(logger);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        int flags = AppPasswordWebViewActivity.defaultFlags;
        // Whatever observeHelpStatus returns is passed through to the caller.
        return this.activity.observeHelpStatus(this);
    }
}
