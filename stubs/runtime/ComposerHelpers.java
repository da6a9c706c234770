// Facade of Compose runtime helpers under the name the callers use: each call handed on to the real runtime.
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposerHelpers {
    private ComposerHelpers() {
    }

    /** updateChangedFlags */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** CompositionLocalProvider(value, content) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void provide(ProvidedValue value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    /** CompositionLocalProvider(value, content) */
    @SuppressWarnings("rawtypes")
    public static void provideLocal(ProvidedValue value, Function2 content, Composer composer, int changed) {
        provide(value, content, composer, changed);
    }

    /** DisposableEffect(key, effect) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** Updater.set: applies setter to the node when value is new or changed. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void setNodeValue(Object value, Composer composer, Function2 setter) {
        q0.e_2.Q(value, composer, setter);
    }
}
