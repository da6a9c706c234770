/*
 * Only names are declared; ordinals 0 to 3 follow the declaration order.
 */
package onboarding;

/** The four pages of the illustration onboarding (variant D). */
public enum OnboardingFoxScreen {
    SCREEN_1,
    SCREEN_2,
    SCREEN_3,
    SCREEN_4
}
