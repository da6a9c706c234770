// Facade: material's LocalColors (n0.u_2.a, the real composition local) under the name the feedback lambdas read.
package app.feedback;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ThemeColors {
    public static final ProvidableCompositionLocal<Object> LocalColors = n0.u_2.a;

    private ThemeColors() {
    }
}
