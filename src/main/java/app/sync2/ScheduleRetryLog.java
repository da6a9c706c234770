/*
 * Supplies the retry scheduling log message on demand as a Function0.
 */
package app.sync2;

import kotlin.jvm.functions.Function0;
import ym.k_2;

public final class ScheduleRetryLog extends k_2 implements Function0 {
    public final long interval;
    public final int attemptCount;

    /**
     * The constructor takes attemptCount first but the message prints interval first: new
     * ScheduleRetryLog(2, 5000) yields ...Interval: 5000, attempt count: 2.
     */
    public ScheduleRetryLog(int attemptCount, long interval) {
        super(0);
        this.interval = interval;
        this.attemptCount = attemptCount;
    }

    @Override
    public final Object invoke(){
        final StringBuilder sb = new StringBuilder("Core_ReportsManager scheduleRetry() : Scheduling retry. Interval: ");
        sb.append(this.interval);
        sb.append(", attempt count: ");
        sb.append(this.attemptCount);
        return sb.toString();
    }
}
