/*
 * TimerTask whose target and behaviour depend on kind. With kind 0 the target is the activity, and
 * requestAppPassword is posted to its UI thread. With any other value the target is a
 * ConnectivitySnackbar, and an ActionLambda with code 24 is invoked with the snackbar's context on
 * the main thread.
 */
package app.apppassword.web;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import app.auth.coroutines.TaskRunner;
import app.callbacks2.UiHandler;
import app.home.view.ConnectivitySnackbar;
import app.referral.state.ActionLambda;
import com.albenor.auth.presentation.apppassword.AppPasswordWebViewActivity;
import kotlin.support.Intrinsics;

import java.util.TimerTask;

public final class DeferredAction extends TimerTask {

    /**
     * Cast in run to the type that matches kind. Pairing a kind with the wrong type of object
     * fails there with a ClassCastException.
     */
    public final Object target;

    public final int kind;

    public DeferredAction(int kind, Object logger) {
        super();
        this.kind = kind;

        this.target = logger;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                AppPasswordWebViewActivity activity = (AppPasswordWebViewActivity) this.target;
                // No page came within the poll time: the app password is asked for.
                Runnable r = activity::requestAppPassword;
                // run executes on the timer's own thread, so the activity call is handed to the UI
                // thread.
                activity.runOnUiThread(r);
                break;
            default:
                ConnectivitySnackbar snackbar = (ConnectivitySnackbar)this.target;
                Context context = snackbar.getContext();
                Intrinsics.d("getContext(...)", context);
                ActionLambda action = new ActionLambda(24, snackbar);
                // Runs the action directly on the main thread, otherwise posts it there
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    action.invoke(context);
                }
                else {
                    UiHandler.mainHandler.post(new TaskRunner(20, action, context));
                }
        }
    }
}
