/*
 * Builds a table, once at class initialisation, that OnboardingIllustrationFragment uses to turn
 * an OnboardingFoxScreen ordinal into a branch number from 1 to 4; any slot not filled keeps 0.
 */
package onboarding;

public abstract class OnboardingFoxScreenMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Ordinals 0 to 3 map to the case numbers 1 to 4
        int[] mapping = new int[OnboardingFoxScreen.values().length];
        // Each step catches only NoSuchFieldError, so the table still forms when the constant is
        // absent at run time, with 0 left in that slot.
        try {
            OnboardingFoxScreen screen = OnboardingFoxScreen.SCREEN_1;
            mapping[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            OnboardingFoxScreen screen = OnboardingFoxScreen.SCREEN_1;
            mapping[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            OnboardingFoxScreen screen = OnboardingFoxScreen.SCREEN_1;
            mapping[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            OnboardingFoxScreen screen = OnboardingFoxScreen.SCREEN_1;
            mapping[3] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
