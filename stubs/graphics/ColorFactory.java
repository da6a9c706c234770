// Facade of Compose ui-graphics' Color(...) builders under the name the callers use: hands each call on to the real ColorKt.
package graphics;

import androidx.compose.ui.graphics.ColorKt;

public final class ColorFactory {
    private ColorFactory() {
    }

    /** The packed value of the real Color built from an ARGB int. */
    public static long fromInt(int argb) {
        return ColorKt.Color(argb);
    }

    /** The packed value of the real Color built from an ARGB long. */
    public static long fromLong(long argb) {
        return ColorKt.Color(argb);
    }
}
