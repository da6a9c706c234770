/*
 * Supplies the syncData connection state log message on demand as a Function0, built from values
 * captured at construction. The DeleteParams argument is not kept.
 */
package app.sync2;

import java.util.List;
import text.StringUtils;
import kotlin.jvm.functions.Function0;
import ym.k_2;

public final class SyncDataLog extends k_2 implements Function0 {
    public final boolean val$closeConnection;
    public final int val$currentBatchIndex;
    public final List val$batchedData;
    public final long val$pendingBatchCount;

    public SyncDataLog(DeleteParams handler, boolean closeConnection, int currentBatchIndex, List batchedData, long pendingBatchCount) {
        super(0);
        this.val$closeConnection = closeConnection;
        this.val$currentBatchIndex = currentBatchIndex;
        this.val$batchedData = batchedData;
        this.val$pendingBatchCount = pendingBatchCount;
    }

    @Override
    public final Object invoke(){
        final StringBuilder append = new StringBuilder("Core_ReportsHandler syncData() : Connection Cache Data : closeConnection = ");
        append.append(this.val$closeConnection);
        append.append(", currentBatchIndex = ");
        append.append(this.val$currentBatchIndex);
        append.append("batchedDataSize = ");
        // size() is read at invoke time, so the message shows the list's size at that moment. A
        // null list would throw here rather than in the constructor.
        append.append(this.val$batchedData.size());
        append.append(", pendingBatchCount = ");
        // The pending count and the ", " suffix finish the text through
        // StringUtils.appendLongWithSuffix, whose return value is the message.
        return StringUtils.appendLongWithSuffix(this.val$pendingBatchCount, ", ", append);
    }
}
