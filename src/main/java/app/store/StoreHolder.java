/*
 * Declares STORE, a static composition local whose default factory is NullProvider, so it defaults
 * to null.
 */
package app.store;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class StoreHolder {
    public static final ProvidableCompositionLocal STORE = CompositionLocalKt.staticCompositionLocalOf(NullProvider.INSTANCE);
}
