/*
 * Eight story screen types, each with a hyphenated string from getType. For example,
 * TOP_CAT_PURCHASES gives top-categories-purchases and UNKNOWN gives unknown.
 */
package io.solvevia.android.data.entity;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum StoryScreenType {
    INTRO("intro"),
    CARBON_FOOTPRINT("carbon-footprint"),
    MAIL_ATTACHMENT("mail-attachment"),
    MONTHLY_EXPENSES("monthly-expenses"),
    TOP_CAT_PURCHASES("top-categories-purchases"),
    OPEN_RATE("open-rate"),
    ENDING("ending"),
    UNKNOWN("unknown");
    private static final EnumEntries<StoryScreenType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Returned unchanged by getType. Nothing here maps a string back to a constant.
     */
    private final String type;
    StoryScreenType(String type) {
        this.type = type;
    }
    public static EnumEntries<StoryScreenType> getEntries() {
        return $ENTRIES;
    }
    public final String getType() {
        return this.type;
    }
}
