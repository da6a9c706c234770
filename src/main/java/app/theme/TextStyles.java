package app.theme;

import app.helpers.AppUtilsKt;

import text.TextStyleSpec;

import ui.OnboardingScreen;

/**
 * All four styles are final and built once when the class loads, so every use shares the same
 * instances.
 */
public abstract class TextStyles {

    public static final TextStyleSpec titleStyle;

    public static final TextStyleSpec bodyStyle;

    public static final TextStyleSpec captionStyle;

    public static final TextStyleSpec headlineStyle;

    static {
        long age = AppUtilsKt.packIntAsFloatBits(15);
        long age2 = AppUtilsKt.packIntAsFloatBits(20);
        TextStyleSpec titleStyle2 = new TextStyleSpec(0L, age, OnboardingScreen.HEADING, 0L, 0, age2, 16646137);
        OnboardingScreen onboardingScreen = OnboardingScreen.HEADING;
        titleStyle = titleStyle2;
        long age3 = AppUtilsKt.packIntAsFloatBits(12);
        long age4 = AppUtilsKt.packIntAsFloatBits(16);
        TextStyleSpec captionStyle2 = new TextStyleSpec(0L, age3, OnboardingScreen.REGULAR, 0L, 0, age4, 16646137);
        OnboardingScreen onboardingScreen2 = OnboardingScreen.REGULAR;
        captionStyle = captionStyle2;
        long age5 = AppUtilsKt.packIntAsFloatBits(15);
        long age6 = AppUtilsKt.packIntAsFloatBits(20);
        // Body reuses the REGULAR value kept from the caption step and the title's packed values
        // 15 and 20, so it differs from the title only in that argument.
        bodyStyle = new TextStyleSpec(0L, age5, onboardingScreen2, 0L, 0, age6, 16646137);
        long age7 = AppUtilsKt.packIntAsFloatBits(20);
        long age8 = AppUtilsKt.packIntAsFloatBits(28);
        // Headline takes HEADING from the local kept from the title step.
        headlineStyle = new TextStyleSpec(0L, age7, onboardingScreen, 0L, 0, age8, 16646137);
    }
}
