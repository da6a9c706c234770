/*
 * Builds a ColorScheme by passing most colours through and choosing the text colours from one
 * test: whether the background's luminance exceeds 0.5.
 */
package feedback;

import androidx.core.graphics.ColorUtils;

import app.feedback.ColorScheme;

import graphics.ColorValue;

/**
 * Material colours (lightColors / darkColors) from the colours a theme gives: a background of low luminance makes a
 * dark scheme; an unspecified onBackground / onSurface takes material's default for it.
 */
public final class MaterialPalettes {
    private MaterialPalettes() {
    }

    public static ColorScheme create(long primary, long primaryVariant, long secondary, long secondaryVariant, long background,
            long surface, long error, long onPrimary, long onBackground, long onSurface) {
        // The comparison is strict, so a luminance of exactly 0.5 counts as dark.
        boolean light = ColorUtils.calculateLuminance(graphics.l0_2.t(background)) > 0.5;
        long black = j1.t_2.b;
        long white = j1.t_2.e;
        long onText = light ? black : white;
        // The ninth argument is always black; the twelfth is white when light and black when dark.
        // For example, a background of luminance 0.1 with both on-colours set to DEFAULT gives
        // white for both on-colours and black for the twelfth.
        return new ColorScheme(primary, primaryVariant, secondary, secondaryVariant, background, surface, error, onPrimary,
                black, onBackground == ColorValue.DEFAULT ? onText : onBackground,
                onSurface == ColorValue.DEFAULT ? onText : onSurface, light ? white : black, light);
    }
}
