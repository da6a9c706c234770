// Stand-in for Material's Surface composable (no Compose compiler here): it composes its content only.
package app.feedback;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class IconComposables {
    private IconComposables() {
    }

    public static void Icon(Modifier modifier, Object border, Object shape, long color, long contentColor, int elevation,
                            Function2<? super Composer, ? super Integer, ?> content, Composer composer, int changed) {
        // Only the content is composed; Surface also draws the shape, color, border and elevation,
        // all ignored here.
        content.invoke(composer, changed >> 18 & 0xE);
    }
}
