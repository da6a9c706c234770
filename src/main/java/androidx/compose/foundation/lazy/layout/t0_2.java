/*
 * Invoked with a composer and a flags value that it ignores. Kind 0 runs content with flags 0. Any
 * other kind calls UiUtils.showPlaceholder with content, the composer, and changed with its lowest
 * bit set.
 */
package androidx.compose.foundation.lazy.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import app.ui.util.UiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Restart block of UiUtils.showPlaceholder (kind 1): composes the placeholder again with the same content; kind 0 composes the content alone. */
public final class t0_2 extends Lambda implements Function2 {
    public final ComposableLambda content;
    public final int changed;
    public final int kind;

    public t0_2(ComposableLambda content, int changed, int kind) {
        super(2);
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    /** Kind 0: the content given to ProvideTextStyle (ContentLambda kind 14), composed as it is. */
    public t0_2(ComposableLambda content) {
        this(content, 0, 0);
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        if (kind == 0) {
            ((Function2) content).invoke(composer, 0);
            return Unit.INSTANCE;
        }
        // Setting bit 0 of changed forces the restarted call to recompose instead of skipping; the
        // result passes through updateChangedFlags before the call.
        UiUtils.showPlaceholder(content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
