/*
 * Supplies fixed reporting log messages on demand as a Function0, each instance returning the text
 * chosen by its type. Types 0 to 19 are exposed as shared static instances and return plain
 * literals. Types 20 to 28 and the default branch build their text through j.j from a tag and a
 * suffix and have no static instance.
 */
package app.sync2;

import kotlin.jvm.functions.Function0;
import ym.j;
import ym.k_2;

public final class ReportsLog extends k_2 implements Function0 {
    /**
     * Every static instance passes 0 as arity and its type second. Each field name matches the
     * text of its type; for example, scheduleRetrySecondLog is type 13, the 2nd attempt retry
     * text.
     */
    public static final ReportsLog backgroundSyncLog = new ReportsLog(0, 1);
    public static final ReportsLog batchAndSyncDataAsyncLog = new ReportsLog(0, 2);
    public static final ReportsLog batchDataLog = new ReportsLog(0, 3);
    public static final ReportsLog runInitiatingBackground = new ReportsLog(0, 0);
    public static final ReportsLog onAppCloseAltLog = new ReportsLog(0, 5);
    public static final ReportsLog onAppCloseLog = new ReportsLog(0, 4);
    public static final ReportsLog onAppOpenLog = new ReportsLog(0, 6);
    public static final ReportsLog scheduleRetryFirstLog = new ReportsLog(0, 12);
    public static final ReportsLog scheduleRetryCheckLog = new ReportsLog(0, 11);
    public static final ReportsLog scheduleRetrySecondLog = new ReportsLog(0, 13);
    public static final ReportsLog schedulePeriodicFlushLog = new ReportsLog(0, 7);
    public static final ReportsLog schedulePeriodicFlushAltLog = new ReportsLog(0, 8);
    public static final ReportsLog schedulePeriodicFlushSyncLog = new ReportsLog(0, 9);
    public static final ReportsLog schedulePeriodicFlushOtherLog = new ReportsLog(0, 10);
    public static final ReportsLog shutDownSchedulerLog = new ReportsLog(0, 16);
    public static final ReportsLog shutDownPeriodicFlushLog = new ReportsLog(0, 15);
    public static final ReportsLog maxRetryExceededLog = new ReportsLog(0, 14);
    public static final ReportsLog syncDataLog = new ReportsLog(0, 17);
    public static final ReportsLog syncDataAsyncLog = new ReportsLog(0, 18);
    public static final ReportsLog syncDataForAllInstancesLog = new ReportsLog(0, 19);
    public final int type;

    /**
     * Arguments are (arity, type), and arity goes to the superclass. The second constructor takes
     * (type, owner) instead, so new ReportsLog(0, 5) and new ReportsLog(5, x) both give type 5.
     */
    public ReportsLog(final int arity, final int type) {
        super(arity);
        this.type = type;
    }

    @Override
    public final Object invoke(){
        // Some types share text: 4 and 5 both give the onAppClose text, and 7, 8 and 10 give the
        // same schedulePeriodicFlushIfRequired text, while 9 adds Will sync data.
        switch(this.type){
            case 0:
                return "Core_ReportsManager run() : Initiating background for all instances";
            case 1:
                return "Core_ReportsManager backgroundSync() : ";
            case 2:
                return "Core_ReportsManager batchAndSyncDataAsync() : ";
            case 3:
                return "Core_ReportsManager batchData() : ";
            case 4:
                return "Core_ReportsManager onAppClose() : ";
            case 5:
                return "Core_ReportsManager onAppClose() : ";
            case 6:
                return "Core_ReportsManager onAppOpen() : ";
            case 7:
                return "Core_ReportsManager schedulePeriodicFlushIfRequired() : ";
            case 8:
                return "Core_ReportsManager schedulePeriodicFlushIfRequired() : ";
            case 9:
                return "Core_ReportsManager schedulePeriodicFlushIfRequired() : Will sync data.";
            case 10:
                return "Core_ReportsManager schedulePeriodicFlushIfRequired() : ";
            case 11:
                return "Core_ReportsManager scheduleRetry() : Will schedule retry if required.";
            case 12:
                return "Core_ReportsManager scheduleRetry() : Scheduling 1st attempt retry";
            case 13:
                return "Core_ReportsManager scheduleRetry() : Scheduling 2nd attempt retry";
            case 14:
                return "Core_ReportsManager backgroundSync() : Max retry exceeded. stopping";
            case 15:
                return "Core_ReportsManager shutDownPeriodicFlush() : ";
            case 16:
                return "Core_ReportsManager shutDownPeriodicFlush() : Shutting down scheduler.";
            case 17:
                return "Core_ReportsManager syncData() : ";
            case 18:
                return "Core_ReportsManager syncDataAsync() : ";
            case 19:
                return "Core_ReportsManager syncDataForAllInstances() : ";
            // From here on, the text comes from j.j with a tag and a suffix instead of one
            // literal. For example, type 22 passes the Core_BatchHelper tag and the metaJson
            // suffix.
            case 20:
                return j.j("Core_BatchHelper", " appendSessionInfo() : Appending Session Info to meta.");
            case 21:
                return j.j("Core_BatchHelper", " batchToJson() : Mapping batch to JSON");
            case 22:
                return j.j("Core_BatchHelper", " metaJson() : Building meta JSON.");
            case 23:
                return j.j("Core_BatchUpdater", " savedBatchMeta() : ");
            case 24:
                return j.j("Core_BatchUpdater", " updateBatchIfRequired() : Batch already updated.");
            case 25:
                return j.j("Core_BatchUpdater", " updateBatchIfRequired() : Updating batch.");
            case 26:
                return j.j("Core_BatchUpdater", " updateBatchIfRequired() : ");
            case 27:
                return j.j("Core_ReportsHandler", " batchAndSyncDataAsync() : ");
            case 28:
                return j.j("Core_ReportsHandler", " batchData() : Batching data");
            // Reached by types 29 and above and by negative types, which all return the same
            // batchData text.
            default:
                return j.j("Core_ReportsHandler", " batchData() : ");
        }
    }

    /**
     * Ignores owner and always uses arity 0. Types 20 and above have no static instance, so they
     * are built through this constructor or the first one.
     */
    public ReportsLog(final int type, final Object owner) {
        super(0);
        this.type = type;
    }
}
