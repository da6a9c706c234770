// Stand-in for Compose foundation's NoOpOverscrollEffect.
package app.coroutines;

import androidx.compose.ui.Modifier;

public final class LocalInsets {
    public static final ContentInsets NONE = () -> Modifier.Companion;

    private LocalInsets() {
    }
}
