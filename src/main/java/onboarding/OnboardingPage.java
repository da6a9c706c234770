/*
 * Ordinals 0 to 3 follow the declaration order.
 */
package onboarding;

/** The four pages of the text and illustration onboarding (variants C and E). */
public enum OnboardingPage {
    SCREEN_1,
    SCREEN_2,
    SCREEN_3,
    SCREEN_4
}
