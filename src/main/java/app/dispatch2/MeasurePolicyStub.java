/*
 * Base for measure policies that cannot report intrinsic sizes: each of the four intrinsic min and
 * max width and height methods throws IllegalStateException with the stored name as its message.
 * These methods are final, so subclasses only supply measure.
 */
package app.dispatch2;

import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.MeasurePolicy;

import java.util.List;

public abstract class MeasurePolicyStub implements MeasurePolicy {
    /**
     * Used as the exception message; a null name makes each intrinsic call fail with
     * NullPointerException from toString instead.
     */
    public final String name;

    public MeasurePolicyStub(String name) {
        super();
        this.name = name;
    }

    @Override  // androidx.compose.ui.layout.MeasurePolicy
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int size) {
        throw new IllegalStateException(this.name.toString());
    }

    @Override  // androidx.compose.ui.layout.MeasurePolicy
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int size) {
        throw new IllegalStateException(this.name.toString());
    }

    @Override  // androidx.compose.ui.layout.MeasurePolicy
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int size) {
        throw new IllegalStateException(this.name.toString());
    }

    @Override  // androidx.compose.ui.layout.MeasurePolicy
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int size) {
        throw new IllegalStateException(this.name.toString());
    }
}
