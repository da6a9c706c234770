// Facade of material's LocalColors under its minified name: the real composition local that carries the material colours (n0.s_2).
package n0;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class u_2 {
    /** LocalColors; the theme (ui.theme.ThemeKt) provides it. */
    public static final ProvidableCompositionLocal<Object> a = CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("CompositionLocal LocalColors not present");
    });

    private u_2() {
    }
}
