// Facade of material's Text (shrunk to 13 arguments) under its minified name: hands the call to the real material3 Text.
package app.feedback;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

public final class j3_2 {
    private j3_2() {
    }

    /**
     * Text(text, modifier, color, fontSize, fontWeight, letterSpacing, decoration/align, lineHeight, overflow, softWrap,
     * maxLines, minLines, style); defaults follows material Text's parameters. The changed flags of the caller are not
     * those of the helper's parameters, so the helper gets none (Compose compares every argument).
     */
    public static void b(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing,
            Object decorationOrAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            k2.g0_2 style, Composer composer, int changed, int changed1, int defaults) {
        MaterialTextKt.materialText(text, modifier, color, fontSize, fontWeight, letterSpacing, decorationOrAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, style, defaults, composer, 0, 0);
    }
}
