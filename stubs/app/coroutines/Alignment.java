// Facade: Compose foundation's clipScrollableContainer modifiers for each scroll axis.
package app.coroutines;

import androidx.compose.foundation.ClipScrollableContainerKt;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.Modifier;

public final class Alignment {
    public static final Modifier verticalClip = ClipScrollableContainerKt.clipScrollableContainer(Modifier.Companion, Orientation.Vertical);
    public static final Modifier horizontalClip = ClipScrollableContainerKt.clipScrollableContainer(Modifier.Companion, Orientation.Horizontal);

    private Alignment() {
    }
}
