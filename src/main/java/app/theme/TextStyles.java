package app.theme;

import app.helpers.AppUtilsKt;

import text.TextStyleValue;

import androidx.compose.ui.text.font.FontWeight;

/**
 * All four styles are final and built once when the class loads, so every use shares the same
 * instances.
 */
public abstract class TextStyles {

    public static final TextStyleValue titleStyle;

    public static final TextStyleValue bodyStyle;

    public static final TextStyleValue captionStyle;

    public static final TextStyleValue headlineStyle;

    static {
        long age = AppUtilsKt.packIntAsFloatBits(15);
        long age2 = AppUtilsKt.packIntAsFloatBits(20);
        TextStyleValue titleStyle2 = new TextStyleValue(0L, age, FontWeight.Companion.getSemiBold(), 0L, 0, age2, 16646137);
        FontWeight onboardingScreen = FontWeight.Companion.getSemiBold();
        titleStyle = titleStyle2;
        long age3 = AppUtilsKt.packIntAsFloatBits(12);
        long age4 = AppUtilsKt.packIntAsFloatBits(16);
        TextStyleValue captionStyle2 = new TextStyleValue(0L, age3, FontWeight.Companion.getNormal(), 0L, 0, age4, 16646137);
        FontWeight onboardingScreen2 = FontWeight.Companion.getNormal();
        captionStyle = captionStyle2;
        long age5 = AppUtilsKt.packIntAsFloatBits(15);
        long age6 = AppUtilsKt.packIntAsFloatBits(20);
        // Body reuses the normal weight kept from the caption step and the title's packed values
        // 15 and 20, so it differs from the title only in that argument.
        bodyStyle = new TextStyleValue(0L, age5, onboardingScreen2, 0L, 0, age6, 16646137);
        long age7 = AppUtilsKt.packIntAsFloatBits(20);
        long age8 = AppUtilsKt.packIntAsFloatBits(28);
        // Headline takes the semi-bold weight from the local kept from the title step.
        headlineStyle = new TextStyleValue(0L, age7, onboardingScreen, 0L, 0, age8, 16646137);
    }
}
