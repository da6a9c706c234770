/*
 * Supplies a data sync job log message on demand as a Function0 by passing the job's a field and a
 * text to j.j. Types 0 and 1 pick the jobComplete texts; type 2 and every other value give the
 * same onStartJob text.
 */
package app.sync2;

import com.moengage.core.internal.data.reports.DataSyncJob;
import kotlin.jvm.functions.Function0;
import ym.j;
import ym.k_2;

public final class DataSyncJobLog extends k_2 implements Function0 {
    public final int type;
    public final DataSyncJob this$0;

    public DataSyncJobLog(DataSyncJob job, int type) {
        super(0);
        this.type = type;
        this.this$0 = job;
    }

    @Override
    public final Object invoke(){
        switch(this.type){
            case 0:
                return j.j(this.this$0.a, " jobComplete() : Job completed. Releasing lock.");
            case 1:
                return j.j(this.this$0.a, " jobComplete() : ");
            case 2:
                return j.j(this.this$0.a, " onStartJob() : ");
            default:
                return j.j(this.this$0.a, " onStartJob() : ");
        }
    }
}
