/*
 * Forwards its arguments unchanged to DemandRowsKt.OnGoingDemandCard, except that the change flags
 * are masked.
 */
package demand;

import androidx.compose.runtime.Composer;

import app.demands.DemandRowsKt;
import io.solvevia.android.data.entity.OnGoingDemandResponse;

import kotlin.jvm.functions.Function1;

/** The downloads tab's card of the demand being zipped, for callers that hold the composer. */
public final class WebViewEvaluator {
    private WebViewEvaluator() {
    }

    public static void render(OnGoingDemandResponse response, int totalSize, int count, Function1 onCancel,
            Composer composer, int changed) {
        // changed & 1 keeps only the lowest bit, so 7 is passed as 1 and 6 as 0.
        DemandRowsKt.OnGoingDemandCard(response, totalSize, count, onCancel, composer, changed & 1);
    }
}
