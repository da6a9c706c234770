/*
 * Lets Java code read the current palette: colors passes the composer to ThemeKt.currentPalette
 * and returns its result unchanged.
 */
package app.theme;

import androidx.compose.runtime.Composer;

import ui.theme.ThemeColors;
import ui.theme.ThemeKt;

/** The app's theme as the attachment screens read it: its colours are the palette that ThemeKt provides. */
public final class AppTheme {
    private AppTheme() {
    }

    public static ThemeColors colors(Composer composer) {
        return ThemeKt.currentPalette(composer);
    }
}
