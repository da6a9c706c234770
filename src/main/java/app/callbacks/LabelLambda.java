/*
 * Recomposes a label with the flags captured when the block was built.
 */
package app.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.util.UiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Restart block of UiUtils.showLabel (kind 14): composes the label again with the caller's flags. */
public final class LabelLambda extends Lambda implements Function2 {
    public final int changed;
    public final int kind;
    public final String label;

    public LabelLambda(int changed, int kind, String label) {
        super(2);
        this.changed = changed;
        this.kind = kind;
        this.label = label;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The stored flags are passed with the low bit set; the flags argument given here and the
        // kind are not used.
        UiUtils.showLabel(label, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
