// Stand-in for Compose material's Tab (compose material is not served here): composes the tab's content only.
package app.feedback;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class TabKt {
    private TabKt() {
    }

    public static void Tab(boolean selected, Object onClick, Modifier modifier, boolean enabled, Object content,
            long selectedContentColor, long unselectedContentColor, Composer composer, int changed) {
        if (content instanceof Function2) {
            ((Function2) content).invoke(composer, 0);
        }
    }
}
