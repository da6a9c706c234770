/*
 * Supplies the scheduleDataSendingJob log message on demand as a Function0, ending with the stored
 * schedule result. The SyncHolder passed to the constructor is not kept.
 */
package app.sync2;

import app.core2.SyncHolder;
import kotlin.jvm.functions.Function0;
import ym.k_2;

public final class ScheduleDataSendingLog extends k_2 implements Function0 {
    public final int result;

    public ScheduleDataSendingLog(final SyncHolder syncHandler, final int $result) {
        super(0);
        this.result = $result;
    }

    @Override
    public final Object invoke(){
        final StringBuilder sb = new StringBuilder("Core_SyncHandler scheduleDataSendingJob() : Schedule Result: ");
        sb.append(this.result);
        return sb.toString();
    }
}
