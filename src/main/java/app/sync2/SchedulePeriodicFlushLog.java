package app.sync2;

import xm.a_2;
import kotlin.support.j;
import kotlin.support.k_2;

/**
 * The message ends with the scheduled time in milliseconds after the fixed prefix.
 */
public final class SchedulePeriodicFlushLog extends k_2 implements a_2 {
    public final long timeMillis;

    public SchedulePeriodicFlushLog(long timeMillis){
        super(0);
        this.timeMillis = timeMillis;
    }

    @Override
    public final Object invoke(){
        return j.j("Core_ReportsManager schedulePeriodicFlushIfRequired() : Scheduling sync, time: ", this.timeMillis);
    }
}
