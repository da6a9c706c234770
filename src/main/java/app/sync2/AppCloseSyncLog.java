/*
 * Supplies a log message on demand as a Function0. Type 0 yields the onAppClose text, and any
 * other type yields the scheduleAppCloseSync text; both are built through j.j with the same tag.
 */
package app.sync2;

import app.core2.SyncHolder;
import kotlin.jvm.functions.Function0;
import ym.j;
import ym.k_2;

public final class AppCloseSyncLog extends k_2 implements Function0 {
    public final int type;
    public final SyncHolder this$0;

    public AppCloseSyncLog(SyncHolder holder, int type) {
        super(0);
        this.type = type;
        this.this$0 = holder;
    }

    @Override
    public final Object invoke(){
        switch(this.type){
            case 0:
                this.this$0.getClass();
                return j.j("Core_SyncHandler", " onAppClose() : ");
            default:
                this.this$0.getClass();
                return j.j("Core_SyncHandler", " scheduleAppCloseSync() : ");
        }
    }
}
