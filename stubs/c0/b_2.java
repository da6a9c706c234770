// Facade of Compose foundation-layout's SpacerKt under its minified name.
package c0;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class b_2 {
    private b_2() {
    }

    /** Spacer(modifier) */
    public static void b(Modifier modifier, Composer composer) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
