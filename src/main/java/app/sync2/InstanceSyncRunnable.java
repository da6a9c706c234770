/*
 * Runs one SDK instance's batch-and-sync pass and reports back through two objects that several
 * runnables can share. The boolean a on the r_2 is set once a pass succeeds, and the
 * CountDownLatch is counted down at the end of each normal run. A waiting thread can therefore
 * await the latch and then read a. Batching precedes syncing, and any Throwable from either step
 * counts as a failed pass.
 */
package app.sync2;

import android.content.Context;
import diagnostics.LoggerCompanion;
import factory.InstanceProvider;
import java.util.concurrent.CountDownLatch;
import logging.Logger2;
import logutil.LogHelper;
import messages.SdkInstanceLog;
import sdk.SdkInstance;
import webview.WebViewEvaluator;
import kotlin.support.r_2;

public final class InstanceSyncRunnable implements Runnable {
    public final Context $context;
    public final boolean $closeConnection;
    public final SdkInstance $sdkInstance;
    public final CountDownLatch $latch;
    public final r_2 $syncSuccessful;

    /**
     * Arguments by position: the shared r_2, the SdkInstance, the Context, the closeConnection
     * flag later passed to syncData, and the latch.
     */
    public InstanceSyncRunnable(final r_2 param_vendorAdsId, final SdkInstance param_event, final Context param_currentTime, final boolean param_closeConnection, final CountDownLatch param_deviceType) {
        this.$syncSuccessful = param_vendorAdsId;
        this.$sdkInstance = param_event;
        this.$context = param_currentTime;
        this.$closeConnection = param_closeConnection;
        this.$latch = param_deviceType;
    }

    @Override
    public final void run() {
        final Context context = this.$context;
        final boolean closeConnection = this.$closeConnection;
        final LoggerCompanion loggerCompanion = Logger2.companion;
        final SdkInstance sdkInstance = this.$sdkInstance;
        final SdkInstanceLog message = new SdkInstanceLog(7, sdkInstance);
        boolean successful = false;
        LogHelper.logDefault(0, message, 3);
        // When the static WebViewEvaluator.authToken is true, the whole pass is skipped and a is
        // left untouched, but the latch is still counted down.
        if (!WebViewEvaluator.authToken) {
            final r_2 syncSuccessful = this.$syncSuccessful;
            // skip the sync when an earlier instance has already succeeded
            if (!syncSuccessful.a) {
                // This lookup sits outside the try, so a failure here propagates and the countDown
                // below is not reached.
                final DeleteParams deleteParams = InstanceProvider.getDeleteParams(sdkInstance);
                final SdkInstance instance = deleteParams.sdkInstance;
                boolean result;
                try {
                    Logger2.log(instance.logger, 0, new DeleteParamsLog(deleteParams, 0), 3);
                    deleteParams.batchHelper.createAndSaveBatches(context, InstanceProvider.getRepository(context, instance).session);
                    result = deleteParams.syncData(context, closeConnection);
                } catch (Throwable t) {
                    final LoggerCompanion companion = Logger2.companion;
                    LogHelper.logError(1, t, new DeleteParamsLog(deleteParams, 1));
                    result = false;
                }
                if (result) {
                    successful = true;
                }
            } else {
                successful = true;
            }
            // Once the shared flag is true, it stays true. A failed sync never writes the flag.
            if (successful) {
                syncSuccessful.a = true;
            }
        }
        this.$latch.countDown();
    }
}
