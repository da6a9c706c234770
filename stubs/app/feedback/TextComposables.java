// Stand-in for Material's Text composable (no Compose compiler here): draws nothing.
package app.feedback;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class TextComposables {
    private TextComposables() {
    }

    public static void Text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, long letterSpacing,
                            Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
                            Object style, Composer composer, int changed, int changed1, int defaults) {
    }
}
