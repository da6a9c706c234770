/*
 * Builds a lookup table once, when the class loads; OnboardingIllustrationFragment2 indexes it by
 * page ordinal to choose an illustration.
 */
package onboarding;

/** Maps each page's ordinal to its 1-based illustration position; unmapped ordinals stay 0. */
public abstract class IllustrationPositionSwitchMap {
    public static final int[] positions;

    static {
        // The table is as long as OnboardingPage.values(), but only indices 0 to 3 are written, so
        // any fifth or later ordinal reads 0.
        int[] table = new int[OnboardingPage.values().length];
        try {
            OnboardingPage page = OnboardingPage.SCREEN_1;
            table[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            OnboardingPage page = OnboardingPage.SCREEN_1;
            table[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            OnboardingPage page = OnboardingPage.SCREEN_1;
            table[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            OnboardingPage page = OnboardingPage.SCREEN_1;
            table[3] = 4;
        } catch (NoSuchFieldError e) {}
        positions = table;
    }
}
