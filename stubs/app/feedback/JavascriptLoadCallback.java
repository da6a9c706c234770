// Facade of material's merged Divider under the code's name: draw hands on to n0.h0_2.c (material3 HorizontalDivider).
package app.feedback;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class JavascriptLoadCallback {
    private JavascriptLoadCallback() {
    }

    /** Divider(modifier, color, thickness, startIndent, composer, changed, defaults) */
    public static void draw(Modifier modifier, long color, int thickness, float startIndent, Composer composer, int changed, int defaults) {
        n0.h0_2.c(modifier, color, thickness, startIndent, composer, changed, defaults);
    }
}
