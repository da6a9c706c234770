// Facade of Compose's ScopeUpdateScope (RecomposeScopeImpl) under its minified name: hands the restart block on.
package q0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class d1_2 {
    public final ScopeUpdateScope real;

    d1_2(ScopeUpdateScope real) {
        this.real = real;
    }

    /** updateScope: the block that recomposes this scope, called with the composer and the changed flags. */
    @SuppressWarnings("unchecked")
    public void d(Object block) {
        real.updateScope((Function2<? super Composer, ? super Integer, Unit>) block);
    }
}
