// Stand-in for a Compose library composition local (the code's merged form) under the name the callers use: provides hands on to a real static CompositionLocal.
package app.feedback;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;

public final class LocalValues {
    public static final LocalValues INSTANCE = new LocalValues();
    public static final ProvidableCompositionLocal LOCAL = CompositionLocalKt.staticCompositionLocalOf(() -> null);

    private LocalValues() {
    }

    @SuppressWarnings("unchecked")
    public ProvidedValue provides(Object value) {
        return LOCAL.provides(value);
    }
}
