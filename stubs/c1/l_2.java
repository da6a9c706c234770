// Facade of Compose ui's Modifier.Companion under its minified name.
package c1;

import androidx.compose.ui.Modifier;

public final class l_2 {
    public static final Modifier.Companion a = Modifier.Companion;

    private l_2() {
    }
}
