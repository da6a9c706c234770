// The app's own map of the stats screen's treat work (Transformations.map's lambda under its minified name): kind 0 maps a WorkInfo to "succeeded".
package androidx.lifecycle;

import androidx.work.WorkInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class j1_2 implements Function1<Object, Unit> {
    private final i0_2 result;
    private final int kind;

    public j1_2(i0_2 result, int kind) {
        this.result = result;
        this.kind = kind;
    }

    /**
     * value is cast to WorkInfo without a check, so a non-null value of another type throws
     * ClassCastException.
     */
    @Override
    public Unit invoke(Object value) {
        // Null and every state except SUCCEEDED, such as RUNNING or FAILED, map to false.
        result.k(Boolean.valueOf(value != null && ((WorkInfo) value).getState() == WorkInfo.State.SUCCEEDED));
        return Unit.INSTANCE;
    }
}
