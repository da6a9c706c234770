// Stand-in for Compose foundation's scrollable modifier under its minified name: the modifier is handed back unchanged.
package androidx.compose.foundation.gestures;

import androidx.compose.ui.Modifier;

public final class a_2 {
    private a_2() {
    }

    public static Modifier b(Modifier modifier, Object state, Orientation orientation, Object overscroll, boolean enabled,
                             boolean reverseDirection, Object flingBehavior, Object interactionSource, Object bringIntoView) {
        // Unlike Compose's scrollable, this returns the modifier unchanged, so nothing scrolls.
        return modifier;
    }
}
