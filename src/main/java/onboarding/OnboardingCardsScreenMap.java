/*
 * Builds a table, once when the class is initialised, that turns OnboardingPage ordinals into the
 * branch numbers 1 to 4 that OnboardingTextFragment switches on; any slot left unfilled stays 0,
 * which that switch matches to no branch.
 */
package onboarding;

public abstract class OnboardingCardsScreenMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Ordinals 0 to 3 map to the case numbers 1 to 4
        int[] mapping = new int[OnboardingPage.values().length];
        // Only NoSuchFieldError is caught, leaving that slot 0. If the enum has fewer than four
        // constants, the ArrayIndexOutOfBoundsException that follows is not caught.
        try {
            OnboardingPage screen = OnboardingPage.SCREEN_1;
            mapping[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            OnboardingPage screen = OnboardingPage.SCREEN_1;
            mapping[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            OnboardingPage screen = OnboardingPage.SCREEN_1;
            mapping[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            OnboardingPage screen = OnboardingPage.SCREEN_1;
            mapping[3] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
