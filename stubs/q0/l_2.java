// Facade of Compose's Composer.Companion under its minified name: a is the Empty marker of the slot table.
package q0;

import androidx.compose.runtime.Composer;

public final class l_2 {
    public static final Object a = Composer.Companion.getEmpty();

    private l_2() {
    }
}
