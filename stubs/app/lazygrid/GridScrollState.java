// Stand-in for a Compose-internal class (library-internal members, merged into DispatchLambda): a lazy grid's scroll state.
package app.lazygrid;

import androidx.compose.runtime.MutableState;
import app.dispatch2.Remeasurer;

public class GridScrollState {
    public float pendingScrollDelta;
    public MutableState measureResultState;
    public MutableState placementSignal;
    public GridMeasureResult approachResult;
    public boolean hasApproach;
    public Remeasurer remeasurement;
    public boolean canScrollForward;
    public boolean canScrollBackward;

    public boolean canScrollForward() {
        return canScrollForward;
    }

    public boolean canScrollBackward() {
        return canScrollBackward;
    }

    public GridMeasureResult currentResult() {
        return measureResultState != null ? (GridMeasureResult) measureResultState.getValue() : null;
    }

    /**
     * Only stores the result; Compose's grid state also updates canScrollForward and
     * canScrollBackward from each one.
     */
    public void applyMeasureResult(GridMeasureResult result, boolean approach, boolean scrolled) {
        if (measureResultState != null) {
            measureResultState.setValue(result);
        }
    }

    public void notifyPrefetch(float delta, GridMeasureResult result) {
    }
}
