package app.demands;

import androidx.compose.runtime.Composer;

import io.solvevia.android.data.entity.AttachmentDemand;

import kotlin.jvm.functions.Function0;

/** The downloads tab's demand row, for callers that hold the composer. */
public final class DemandRow {
    private DemandRow() {
    }

    public static void show(AttachmentDemand demand, int totalSize, int count, boolean selected, Function0 onCancel,
            Function0 onDelete, Function0 onDetails, Composer composer, int changed) {
        DemandRowsKt.DemandRowContent(demand, totalSize, count, selected, onCancel, onDelete, onDetails, composer, changed & 1);
    }
}
