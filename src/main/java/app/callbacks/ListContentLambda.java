/*
 * Fills a lazy list with one item per composable in parts, in list order.
 */
package app.callbacks;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/** A lazy list's content: one item per entry of the list, each entry a composable part drawn in its item. */
public final class ListContentLambda implements Function1 {
    public final int kind;
    public final List parts;

    public ListContentLambda(int kind, List parts) {
        this.kind = kind;
        this.parts = parts;
    }

    @Override
    public Object invoke(Object scope) {
        Function4 item = (itemScope, index, composer, changed) -> {
            ((Function2) this.parts.get(((Number) index).intValue())).invoke((Composer) composer, 0);
            return Unit.INSTANCE;
        };
        ((LazyListScope) scope).items(this.parts.size(), null, index -> null,
                (Function4) ComposableLambdaKt.composableLambdaInstance(-1171093471, true, item));
        return Unit.INSTANCE;
    }
}
