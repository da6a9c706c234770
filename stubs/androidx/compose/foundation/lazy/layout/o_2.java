// Stand-in for Compose's LazyLayoutItemContentFactory SkippableItem under its minified name: d composes the item at an index under its key's saved state.
package androidx.compose.foundation.lazy.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class o_2 {
    private o_2() {
    }

    /** SaveableStateProvider(key) { provider.Item(index, key) } */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void d(w_2 provider, Object holder, int index, Object key, Composer composer, int changed) {
        Function2 item = (c, flags) -> {
            provider.e(index, key, (Composer) c, 0);
            return Unit.INSTANCE;
        };
        ((SaveableStateHolder) holder).SaveableStateProvider(key, (Function2) ComposableLambdaKt.composableLambda(composer, 1439843069, true, item), composer, 0);
    }
}
