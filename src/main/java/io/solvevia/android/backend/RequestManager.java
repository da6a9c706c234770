/*
 * Runs one process-wide request queue on the main looper. execute creates the worker on first use
 * and starts a loop that, every 50 ms, takes the head Param, wraps it in a BackEnd, hands it to
 * RequestHelper.execute and tracks it as running until finish removes it. A timeout puts the
 * running requests back at the front, pauses dispatch and shows an indefinite snackbar whose
 * action resumes it. A token failure cancels and drops every request and pauses dispatch until
 * clear. The class also holds a loading flag and a card list that are reset when read.
 */
package io.solvevia.android.backend;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import com.google.android.material.snackbar.Snackbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.solvevia.android.MainActivity;
import io.solvevia.android.R;
import io.solvevia.android.newsletters.Card;
import io.solvevia.android.utils.Solvevia;
import io.solvevia.android.utils.SolveviaActivity;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;

public class RequestManager {

    /**
     * The single live worker, shared by every static entry point; null until the first execute and
     * again after cancel.
     */
    private static transient Impl INSTANCE;

    /**
     * One-shot flag: set by inLoading, then read and reset by fromLoading.
     */
    private static boolean loading = false;

    private static ArrayList<Card> rNewsletters;

    /**
     * Only creation is under lock, so two concurrent first calls still build one Impl. Called on
     * the main thread, the first queued pass runs only after this method returns, so that pass
     * already sees the appended param.
     */
    public static <Data> void execute(Param<Data> param) {
        synchronized (lock) {
            if (INSTANCE == null) {
                INSTANCE = new Impl();
                INSTANCE.run();
            }
        }

        INSTANCE.append(param);
    }

    /**
     * Empties both queues and lifts the token pause; the loop keeps running and a timeout pause
     * stays as it is.
     */
    public static void clear() {
        synchronized (lock) {
            if (INSTANCE != null) {
                INSTANCE.clear();
            }
        }
    }

    public static void retry() {
        synchronized (lock) {
            if (INSTANCE != null) {
                INSTANCE.retry();
            }
        }
    }

    /**
     * Stops the loop and cancels running tasks; pending params go with the dropped instance, and
     * the next execute builds a fresh one.
     */
    public static void cancel() {
        synchronized (lock) {
            if (INSTANCE != null) {
                INSTANCE.cancel();
                INSTANCE = null;
            }
        }
    }

    /**
     * UI side of a token failure: a MainActivity clears the stored account, and any other ctx must
     * be an Activity, which is finished with RESULT_CANCELED.
     */
    static void noToken(Context ctx) {
        if (INSTANCE != null) {
            INSTANCE.noToken(ctx);
        }
    }

    /**
     * Queue side of a token failure; see Impl.noToken for the once-only rule.
     */
    static <Data> void noToken(Param<Data> param) {
        if (INSTANCE != null) {
            INSTANCE.noToken(param);
        }
    }

    /**
     * ctx must be a SolveviaActivity, or this cast throws ClassCastException.
     */
    static void timeOut(Context ctx) {
        if (INSTANCE != null) {
            INSTANCE.timeOut((SolveviaActivity) ctx);
        }
    }

    /**
     * Called when a BackEnd is done, so a later timeout no longer requeues it.
     */
    static void finish(BackEnd task) {
        if (INSTANCE != null) {
            INSTANCE.finish(task);
        }
    }

    public static void inLoading(){
        loading = true;
    }
    /**
     * The finally runs after the return value is taken, so it reads true once per inLoading:
     * inLoading(); fromLoading() gives true, and the next fromLoading() gives false.
     */
    public static boolean fromLoading(){
        try{
            return loading;
        }finally {
            loading=false;
        }
    }

    public static void setLoadingData(ArrayList<Card> newsletters){
        rNewsletters = newsletters;
    }

    /**
     * Same one-shot rule: the second read without a new setLoadingData returns null.
     */
    public static ArrayList<Card> getLoadingData(){
        try{
            return rNewsletters;
        }finally {
            rNewsletters = null;
        }
    }

    public static void changeActivity(){

    }
    /**
     * Views may be touched only on the UI thread, so the work is posted to the main looper
     * whatever thread calls this.
     */
    private static void snack(final SolveviaActivity activity) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (activity != null) {
                    // Prefers the drawer layout as anchor and falls back to R.id.root on screens
                    // without one.
                    View root = activity.findViewById(R.id.drawer_layout);
                    if (root == null) {
                        root = activity.findViewById(R.id.root);
                    }

                    // LENGTH_INDEFINITE keeps the bar up until the user taps retry, the only way
                    // in this class to clear the timeout pause.
                    Snackbar snackbar = Snackbar.make(root, R.string.no_internet_connection, Snackbar.LENGTH_INDEFINITE)
                            .setAction(R.string.no_internet_connection_retry, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    retry();
                                }
                            });
                    snackbar.setActionTextColor(Color.RED);

                    View snackBarView = snackbar.getView();
                    TextView textView = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                    textView.setTextColor(Color.YELLOW);
                    ViewGroup.MarginLayoutParams l = (ViewGroup.MarginLayoutParams) snackBarView.getLayoutParams();
                    // The navigation bar height is added to the bottom margin, so the bar sits
                    // above the system bar.
                    l.setMargins(l.leftMargin, l.topMargin, l.rightMargin, l.bottomMargin +  activity.getSolveviaNavigationBarHeight());
                    snackBarView.setLayoutParams(l);
                    snackbar.show();
                }
            }
        });
    }

    /**
     * Guards creation and replacement of INSTANCE. noToken, timeOut and finish read INSTANCE
     * without it.
     */
    private static final Object lock = new Object();

    private static final class Impl {

        /**
         * Milliseconds between passes. Each pass starts at most one request, so at most 20 starts
         * per second.
         */
        private static final int TASK_INTERVAL = 50;

        /**
         * Cleared by cancel; the next pass then schedules no further pass, ending the loop.
         */
        private boolean shouldContinue = true;

        /**
         * params holds pending requests in order, and running holds dispatched, unfinished ones.
         * Each list is guarded by its own monitor, always taken params first, then running.
         */
        private final LinkedList<Param> params = new LinkedList<>();
        private final LinkedList<BackEnd> running = new LinkedList<>();

        /**
         * While either flag is true, passes dispatch nothing but keep polling, so work resumes
         * within one interval after the flag clears.
         */
        private AtomicBoolean timeOut = new AtomicBoolean(false);
        private AtomicBoolean invalidToken = new AtomicBoolean(false);

        Impl() {
        }

        public void run() {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    task();
                }
            });
        }

        private void task() {
            if (shouldContinue) {
                if (!invalidToken.get()) {
                    if (!timeOut.get()) {
                        synchronized (params) {
                            if (!params.isEmpty()) {
                                // Takes the head; prepend puts requeued requests there.
                                Param param = params.remove(0);
                                synchronized (running) {
                                    BackEnd backEnd = new BackEnd(param);
                                    RequestHelper.execute(backEnd);
                                    // Tracked right after dispatch so cancel, noToken and timeOut
                                    // can reach it.
                                    running.add(backEnd);
                                }
                            }
                        }
                    }
                }

                // Rescheduled even on paused or empty passes, so the loop only ends through
                // shouldContinue.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        task();
                    }
                }, TASK_INTERVAL);
            }
        }

        void cancel() {
            shouldContinue = false;
            synchronized (running) {
                for (final BackEnd backEnd : running) {
                    backEnd.cancel(true);
                }
            }
        }

        <Data> void append(Param<Data> param) {
            synchronized (params) {
                params.add(param);
            }
        }

        <Data> void prepend(Param<Data> param) {
            synchronized (params) {
                params.add(0, param);
            }
        }

        void retry() {
            timeOut.set(false);
        }

        void noToken(Context ctx) {
            if (ctx instanceof MainActivity) {
                Solvevia.Account.clear((MainActivity) ctx);
            } else {
                ((Activity) ctx).setResult(Activity.RESULT_CANCELED);
                ((Activity) ctx).finish();
            }
        }

        <Data> void noToken(Param<Data> param) {
            // compareAndSet lets only the first failure act until clear resets the flag. Later
            // calls do nothing, so token() fires once.
            if (invalidToken.compareAndSet(false, true)) {
                synchronized (params) {
                    synchronized (running) {
                        for (final BackEnd backEnd : running) {
                            backEnd.cancel(true);
                        }

                        params.clear();
                        running.clear();
                    }
                }

                param.token();
            }
        }

        void timeOut(final SolveviaActivity activity) {
            // Only the first timeout requeues and shows a snackbar. Further calls are ignored
            // until retry clears the flag.
            if (timeOut.compareAndSet(false, true)) {
                synchronized (params) {
                    synchronized (running) {
                        for (final BackEnd streamingTask : running) {
                            // Requeued before cancelling, so the request survives the cancel and
                            // is sent again after retry.
                            prepend(streamingTask.param);
                            streamingTask.cancel(true);
                        }
                        running.clear();
                    }
                }

                RequestManager.snack(activity);
            }
        }

        void finish(BackEnd task) {
            synchronized (running) {
                running.remove(task);
            }
        }

        void clear() {
            // Same lock order as task, noToken and timeOut, so the nested locks cannot deadlock
            // against them.
            synchronized (params) {
                synchronized (running) {
                    params.clear();
                    running.clear();
                }
            }

            invalidToken.set(false);
        }
    }
}
