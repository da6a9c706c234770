// Stand-in for Compose ui's Modifier.layout under its minified name: b takes the measure block and adds no layout.
package androidx.compose.ui.layout;

public final class a_2 {
    private a_2() {
    }

    public static androidx.compose.ui.Modifier b(xm.f_2 measure) {
        // Unlike Compose's layout, the measure block is ignored and no layout is added.
        return androidx.compose.ui.Modifier.Companion;
    }
}
