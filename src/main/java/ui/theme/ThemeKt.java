/*
 * Defines light and dark color sets for Jetpack Compose and supplies them to composed content. The
 * static block builds two ThemeColors palettes and two ColorSchemes from ColorPalette constants
 * plus a few local colors, and creates paletteLocal. renderContent picks the dark or light pair
 * and provides the palette through paletteLocal together with the matching scheme. It then
 * registers ThemedContentLambda so the same call can be restarted, and code below it reads the
 * palette back with currentPalette.
 */
package ui.theme;

import androidx.compose.runtime.CompositionLocalKt;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ProvidedValue;

import app.feedback.ColorScheme;
import feedback.MaterialPalettes;

import graphics.ColorFactory;
import graphics.ColorValue;

import androidx.compose.runtime.Composer;
import runtime.ComposerHelpers;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;

import views.ViewFinder;

public abstract class ThemeKt {
    /**
     * Both palettes are built once and shared by every renderContent call.
     */
    public static final ThemeColors darkPalette;
    public static final ThemeColors lightPalette;
    public static final ColorScheme darkScheme;
    public static final ColorScheme lightScheme;
    /**
     * A static local created with ThemeDefaults.INSTANCE as its default factory, so reading it
     * outside any provider yields that default; a change of provided value recomposes the whole
     * provided content rather than individual readers.
     */
    public static final ProvidableCompositionLocal paletteLocal;

    static {
        // These colors exist only here, not as ColorPalette fields, and go straight into the
        // palettes below.
        long color33F691AA = ColorFactory.fromInt(871797162);
        long color33F4AC7B = ColorFactory.fromInt(871672955);
        long color3384C8F3 = ColorFactory.fromInt(864340211);
        long color66F6E291 = ColorFactory.fromInt(1727455889);
        long colorFFD8B737 = ColorFactory.fromLong(4292392759L);
        // A copy of COLOR_FF66E3BD with an alpha argument of 0.2F, placed in the dark palette
        // right after the full-strength color.
        long fadedFF66E3BD = ColorValue.copyWithAlpha(ColorPalette.COLOR_FF66E3BD, 0.2F);
        // The arguments are positional, so each slot must line up with the light palette's entry
        // at the same position; reordering one list without the other changes roles in only one
        // theme.
        darkPalette = new ThemeColors(
                ColorPalette.COLOR_FFF691AA, ColorPalette.COLOR_FFF4AC7B,
                ColorPalette.COLOR_FF84C8F3, ColorPalette.COLOR_FF84C8F3, ColorPalette.COLOR_FF84C8F3,
                ColorPalette.COLOR_FF1F3875, ColorPalette.COLOR_FF1F3875, ColorPalette.COLOR_FF1F3875,
                ColorPalette.COLOR_FF1F3875, ColorPalette.COLOR_FF1F3875,
                ColorPalette.COLOR_FF142651, ColorPalette.COLOR_FF142651, ColorPalette.COLOR_FF142651,
                ColorPalette.COLOR_FF142651,
                ColorPalette.COLOR_FFA9B1C6, ColorPalette.COLOR_FFA9B1C6,
                ColorPalette.COLOR_FF111D3C, ColorPalette.COLOR_FF111D3C, ColorPalette.COLOR_FF111D3C,
                ColorPalette.COLOR_FF111D3C,
                ColorPalette.COLOR_FF0F1528, ColorPalette.COLOR_FF0F1528, ColorPalette.COLOR_FF0F1528,
                ColorPalette.COLOR_FF264898, ColorPalette.COLOR_FF264898, ColorPalette.COLOR_FF264898,
                ColorPalette.COLOR_FF505460,
                ColorPalette.COLOR_FFFEFEFE, ColorPalette.COLOR_FFFEFEFE, ColorPalette.COLOR_FFFEFEFE,
                ColorPalette.COLOR_FFFEFEFE,
                ColorPalette.COLOR_FF080B15, ColorPalette.COLOR_FF080B15,
                color33F691AA, color33F4AC7B, color3384C8F3,
                ColorPalette.COLOR_FF66E3BD, fadedFF66E3BD, ColorPalette.COLOR_FFF691AA,
                color66F6E291, colorFFD8B737, ColorPalette.COLOR_FF080B15, ColorPalette.COLOR_FF264898);
        long colorFFFAEAF1 = ColorFactory.fromLong(4294634225L);
        long colorFFFEEEE3 = ColorFactory.fromLong(4294897379L);
        long colorFFE6F9F6 = ColorFactory.fromLong(4293327350L);
        long colorFF8E7718 = ColorFactory.fromLong(4287526680L);
        // Same slot order as darkPalette; the four local colors just above appear only in this
        // palette.
        lightPalette = new ThemeColors(
                ColorPalette.COLOR_FFF04871, ColorPalette.COLOR_FFEC7423, ColorPalette.COLOR_FF59B1E9,
                ColorPalette.COLOR_FF3B3B54, ColorPalette.COLOR_FF00D191, ColorPalette.COLOR_FF3B3B54,
                ColorPalette.COLOR_FFF2F4F8, ColorPalette.COLOR_FFD7D9DF, ColorPalette.COLOR_FFE7E7E8,
                ColorPalette.COLOR_FFFFFFFF, ColorPalette.COLOR_FFFFFFFF, ColorPalette.COLOR_FFD7D9DF,
                ColorPalette.COLOR_FFE0F1FC, ColorPalette.COLOR_FFF2F4F8, ColorPalette.COLOR_FF999EAD,
                ColorPalette.COLOR_FF6D6F7B, ColorPalette.COLOR_FFF2F4F8, ColorPalette.COLOR_FF6D6F7B,
                ColorPalette.COLOR_FFF9FAFC, ColorPalette.COLOR_FFE7E7E8, ColorPalette.COLOR_FFF5FAFE,
                ColorPalette.COLOR_FFF2F4F8, ColorPalette.COLOR_FFF9FAFC, ColorPalette.COLOR_FFE7E7E8,
                ColorPalette.COLOR_FF59B1E9, ColorPalette.COLOR_FFFFFFFF, ColorPalette.COLOR_FF6D6F7B,
                ColorPalette.COLOR_FF59B1E9, ColorPalette.COLOR_FF6D6F7B, ColorPalette.COLOR_FF999EAD,
                ColorPalette.COLOR_FFFFFFFF, ColorPalette.COLOR_FFF9FAFC, ColorPalette.COLOR_FFFFFFFF,
                colorFFFAEAF1, colorFFFEEEE3, ColorPalette.COLOR_FFF5FAFE,
                ColorPalette.COLOR_FF00D191, colorFFE6F9F6, ColorPalette.COLOR_FFF04871,
                ColorPalette.COLOR_FFF0CE47, colorFF8E7718, ColorPalette.COLOR_FF5EA774,
                ColorPalette.COLOR_FF14121212);
        long defaultColor = ColorValue.DEFAULT;
        // Both schemes take ten colors; the dark one ends with ColorValue.DEFAULT twice, where the
        // light one passes COLOR_FF212121.
        darkScheme = MaterialPalettes.create(ColorPalette.COLOR_FF84C8F3, ColorPalette.COLOR_FFA9B1C6, ColorPalette.COLOR_FF9ECAAC, ColorPalette.COLOR_FF66E3BD, ColorPalette.COLOR_FF080B15, ColorPalette.COLOR_FF142651, ColorPalette.COLOR_FFF691AA, ColorPalette.COLOR_FF080B15, defaultColor, defaultColor);
        lightScheme = MaterialPalettes.create(ColorPalette.COLOR_FF32A3EB, ColorPalette.COLOR_FF6D6F7B, ColorPalette.COLOR_FF5EA774, ColorPalette.COLOR_FF00D191, ColorPalette.COLOR_FFFFFFFF, ColorPalette.COLOR_FFF2F4F8, ColorPalette.COLOR_FFF04871, ColorPalette.COLOR_FFF2F4F8, ColorPalette.COLOR_FF212121, ColorPalette.COLOR_FF212121);
        paletteLocal = CompositionLocalKt.staticCompositionLocalOf(ThemeDefaults.INSTANCE);
    }

    /**
     * Returns the ThemeColors provided by the nearest enclosing renderContent, or the paletteLocal
     * default when there is none; it must be called during composition with the current composer.
     */
    public static final ThemeColors currentPalette(Composer composer) {
        return (ThemeColors) composer.consume(paletteLocal);
    }

    public static final void renderContent(boolean darkTheme, Function2 content, Composer composer, int changed) {
        ColorScheme scheme;
        ThemeColors themeColors;
        // The group opened here is closed by endRestartGroup below on every path, which lets the
        // runtime re-run this function on its own.
        composer.startRestartGroup(-568743629);
        // Bit 2 is forced on, so the skip test below turns on the other bits of changed. For
        // example, changed 16 gives dirty 18, and 18 & 91 is 18, so a composer that is skipping
        // jumps to the group end; changed 0 gives dirty 2, which fails the test and recomposes.
        int dirty = changed | 2;
        if ((dirty & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // The caller's darkTheme survives only when bit 0 of changed is set and the defaults
            // are still valid; otherwise it is replaced by the system dark-mode setting.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                darkTheme = androidx.compose.foundation.DarkThemeKt.isSystemInDarkTheme(composer, 0);
            }
            // Clears bits 1 to 3, and only bits 4 to 6 (mask 0x70) are forwarded for the content.
            // With dirty 18 this gives 16, and 16 & 0x70 stays 16.
            int contentChanged = dirty & ~0xe;
            composer.endDefaults();
            // Scheme and palette are chosen from the same flag, so content always gets a matching
            // pair.
            if (darkTheme) {
                scheme = darkScheme;
            } else {
                scheme = lightScheme;
            }
            if (darkTheme) {
                themeColors = darkPalette;
            } else {
                themeColors = lightPalette;
            }
            CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[] {paletteLocal.provides(themeColors), n0.u_2.a.provides(scheme)}, content, composer, contentChanged & 0x70);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The lambda captures darkTheme after any reassignment above, so a restart reuses the
            // resolved value with the same content.
            scope.updateScope(new ThemedContentLambda(darkTheme, content, changed));
        }
    }
}
