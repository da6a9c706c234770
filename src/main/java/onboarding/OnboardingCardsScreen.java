/*
 * Ordinals 0 to 3 follow this order, and OnboardingPageOrdinals maps them to 1 to 4.
 */
package onboarding;

/** The four pages of the cards onboarding (variant B). */
public enum OnboardingCardsScreen {
    SCREEN_1,
    SCREEN_2,
    SCREEN_3,
    SCREEN_4
}
