/*
 * Callback contract for backend requests: besides NotificationListener's notify, it adds callbacks
 * for errors, the end of a request and token failure. ResultListenerAdapter makes every callback a
 * no-op except error, which logs the message and shows a short generic error toast on the main
 * looper.
 */
package io.solvevia.android.backend;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import io.solvevia.android.R;
import io.solvevia.android.utils.SolveviaException;
import io.solvevia.android.utils.Logger;
import io.solvevia.android.utils.NotificationListener;
import io.solvevia.android.utils.Resources;

public interface ResultListener<Data> extends NotificationListener<Data> {
    void error(SolveviaException e);

    void onEnd();

    void token();

    /**
     * Holds the Context needed for the toast, so subclasses override only what they need, as
     * LoginActivity does with notify and error.
     */
    abstract class ResultListenerAdapter<Data> implements ResultListener<Data> {
        private final Context ctx;

        protected ResultListenerAdapter(Context ctx) {
            this.ctx = ctx;
        }

        @Override
        public void notify(Data data) {
        }

        @Override
        public void error(SolveviaException e) {
            Logger.error(e.message());
            // The toast is posted to the main looper, so error may be called from any thread.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(ctx, Resources.getString(R.string.error_occurs), Toast.LENGTH_SHORT).show();
                }
            });
        }

        @Override
        public void token() {
        }

        @Override
        public void onEnd() {
        }
    }
}
