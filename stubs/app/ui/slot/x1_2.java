// Facade of Compose ui's ViewCompositionStrategy under its minified name: b is the real DisposeOnViewTreeLifecycleDestroyed strategy.
package app.ui.slot;

import androidx.compose.ui.platform.ViewCompositionStrategy;

public final class x1_2 {
    public static final ViewCompositionStrategy b = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE;

    private x1_2() {
    }
}
