/*
 * Supplies the periodic flush scheduling log message on demand as a Function0, passing the stored
 * time in milliseconds to j.j after the fixed text.
 */
package app.sync2;

import kotlin.jvm.functions.Function0;
import ym.j;
import ym.k_2;

public final class SchedulePeriodicFlushLog extends k_2 implements Function0 {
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
