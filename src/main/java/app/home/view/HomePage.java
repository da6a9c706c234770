/*
 * Readers rely on the ordinal, so inserting or moving a constant silently shifts every page after
 * it; new pages belong at the end.
 */
package app.home.view;

/**
 * The pages home can open: the four tabs, then the deep-link targets. Readers switch on the ordinal
 * (settings: 6 opens its panel, 7 the notification settings, 8 adds an inbox).
 */
public enum HomePage {
    NEWSLETTERS,
    ATTACHMENTS,
    STATS,
    SETTINGS,
    REFERRAL,
    STORIES,
    PANEL,
    NOTIFICATION,
    ADDINBOX
}
