/*
 * Starts an AsyncTask on the shared thread-pool executor rather than the default serial executor,
 * so several tasks can run at the same time.
 */
package io.solvevia.android.backend;

import android.os.AsyncTask;

public class RequestHelper {

    @SafeVarargs
    public static <Param> void execute(final AsyncTask<Param, ?, ?> task, final Param... params) {
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }

}
