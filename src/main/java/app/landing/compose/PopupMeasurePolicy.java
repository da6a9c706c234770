/*
 * Measure policy that reports the layout direction to popupLayout on every measure. It ignores the
 * measurables and constraints and returns a zero-by-zero result with no alignment lines.
 */
package app.landing.compose;

import java.util.List;

public final class PopupMeasurePolicy implements layout.MeasurePolicy {
    public final a3.i0_2 popupLayout;
    public final androidx.compose.ui.unit.LayoutDirection layoutDirection;

    public PopupMeasurePolicy(a3.i0_2 popupLayout, androidx.compose.ui.unit.LayoutDirection layoutDirection) {
        this.popupLayout = popupLayout;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final layout.MeasureResult measure(layout.MeasureScope scope, List measurables, long constraints) {
        // The direction is pushed on each measure pass, so changes reach popupLayout without a
        // separate callback.
        popupLayout.setParentLayoutDirection(layoutDirection);
        DeleteParams params = DeleteParams.INSTANCE;
        return scope.layout(0, 0, kotlin.collections.MapsKt.emptyMap(), params);
    }
}
