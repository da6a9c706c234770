// Facade of material3's ProvideTextStyle under the name the callers use: the call handed on to the real one.
package app.feedback;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;

public final class TextStyleProvider {
    private TextStyleProvider() {
    }

    @SuppressWarnings("unchecked")
    public static void provide(TextStyle style, Function2 content, Composer composer, int changed) {
        TextKt.ProvideTextStyle(style, content, composer, changed);
    }
}
