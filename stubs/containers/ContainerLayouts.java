// Stand-in for a Compose library container (the code's merged form) under the name the callers use: container composes its content.
package containers;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class ContainerLayouts {
    private ContainerLayouts() {
    }

    public static void container(Modifier modifier, Function2 content, Composer composer, int changed) {
        content.invoke(composer, 0);
    }
}
