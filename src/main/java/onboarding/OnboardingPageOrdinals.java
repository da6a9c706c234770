/*
 * Builds at class load a table from ordinal to case number, sized by the enum's constant count;
 * for example, SCREEN_3 has ordinal 2 and maps to 3. A slot left unset stays 0, which a switch
 * sends to its default.
 */
package onboarding;

/** Maps each OnboardingCardsScreen ordinal to the case number 1 to 4 that the cards fragment tests. */
public abstract class OnboardingPageOrdinals {
    public static final int[] screenOrdinals;

    static {
        int[] mapping = new int[OnboardingCardsScreen.values().length];
        mapping[OnboardingCardsScreen.SCREEN_1.ordinal()] = 1;
        mapping[OnboardingCardsScreen.SCREEN_2.ordinal()] = 2;
        mapping[OnboardingCardsScreen.SCREEN_3.ordinal()] = 3;
        mapping[OnboardingCardsScreen.SCREEN_4.ordinal()] = 4;
        screenOrdinals = mapping;
    }
}
