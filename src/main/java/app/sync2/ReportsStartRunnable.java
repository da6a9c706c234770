/*
 * Runs one of two reporting tasks for a DeleteParams and a Context, picked by the mode in
 * parseRegister. Mode 0 calls batchData and then syncBatches; any other mode calls syncData with
 * the current WebViewEvaluator.authToken.
 */
package app.sync2;

import android.content.Context;
import webview.WebViewEvaluator;
import ym.j;

public final class ReportsStartRunnable implements Runnable {
    public final int parseRegister;
    public final DeleteParams range;
    public final Context transactionManager;

    /**
     * Arguments by position: the DeleteParams stored in range, the Context stored in
     * transactionManager, and the mode stored in parseRegister.
     */
    public ReportsStartRunnable(final DeleteParams param_snapshot, final Context param_periodicFlushChecker, final int param_state) {
        this.parseRegister = param_state;
        this.range = param_snapshot;
        this.transactionManager = param_periodicFlushChecker;
    }

    @Override
    public final void run() {
        switch (this.parseRegister) {
            case 0: {
                final DeleteParams field = this.range;
                j.e("this$0", (Object)field);
                final Context periodicFlushChecker = this.transactionManager;
                j.e("$context", (Object)periodicFlushChecker);
                // batchData finishes before syncBatches starts, both on this thread.
                field.batchData(periodicFlushChecker);
                field.syncBatches(periodicFlushChecker);
                return;
            }
            default: {
                final Context periodicFlushChecker = this.transactionManager;
                j.e("$context", (Object)periodicFlushChecker);
                // The flag is read when run executes, not when the runnable is built.
                final boolean authToken = WebViewEvaluator.authToken;
                this.range.syncData(periodicFlushChecker, authToken);
                return;
            }
        }
    }
}
