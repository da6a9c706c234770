// Stand-in for Compose foundation's LocalOverscrollConfiguration: a real composition local, null by default.
package app.coroutines;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class LocalContentInfo {
    /**
     * Defaults to null here, while Compose's supplies a configuration.
     */
    public static final ProvidableCompositionLocal<ContentInfo> provider = CompositionLocalKt.staticCompositionLocalOf(() -> null);

    private LocalContentInfo() {
    }
}
