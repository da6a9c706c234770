/*
 * Constant order fixes each page's ordinal, so reordering moves the pages.
 */
package onboarding;

/** The five pages of the first onboarding (variant A), in pager order. */
public enum OnboardingScreen {
    CLEAN_CONTROL,
    SPAM_ISOLATED,
    CLEAN_STATS,
    SEARCH_FILTERS,
    LIST_CARD
}
