// Stand-in for a Compose library slot layout (the code's merged form): SlotContent composes the slot's content.
package app.ui.slot;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class SlotLayout {
    private SlotLayout() {
    }

    public static void SlotContent(SlotConfig config, Function2 content, Composer composer, int changed) {
        content.invoke(composer, 0);
    }
}
