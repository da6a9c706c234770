package app.dispatch;

import androidx.compose.runtime.Composer;

import app.attachment.order.AttachmentFilter;
import app.demands.DemandRowsKt;

import kotlin.jvm.functions.Function2;

/** The filter sheet's value row with its check box, for callers that hold the composer. */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static void show(String value, AttachmentFilter filter, boolean checked, Function2 onToggle, Composer composer,
            int changed) {
        DemandRowsKt.FilterValueRow(value, filter, checked, onToggle, composer, changed & 1);
    }
}
