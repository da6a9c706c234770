/*
 * Maps StoryScreenType values to stored strings and back. Writing stores getType(). Reading
 * matches one of seven hyphenated strings and throws on anything else.
 */
package io.solvevia.android.data.entity.converter;

import io.solvevia.android.data.entity.StoryScreenType;

import kotlin.support.Intrinsics;

public final class StoryTypeConverter {
    public static final int $stable = 0;

    public final String toString(StoryScreenType storyType) {
        Intrinsics.checkNotNullParameter("storyType", storyType);
        // The stored text comes from getType(), not from the constant's name().
        return storyType.getType();
    }

    public final StoryScreenType toStoryType(String type) {
        Intrinsics.checkNotNullParameter("type", type);
        // The match is exact. "top-categories-purchases" gives TOP_CAT_PURCHASES.
        // "TOP_CAT_PURCHASES" or "Intro" reach the default and throw.
        switch (type) {
            case "intro":
                return StoryScreenType.INTRO;
            case "monthly-expenses":
                return StoryScreenType.MONTHLY_EXPENSES;
            case "ending":
                return StoryScreenType.ENDING;
            case "top-categories-purchases":
                return StoryScreenType.TOP_CAT_PURCHASES;
            case "carbon-footprint":
                return StoryScreenType.CARBON_FOOTPRINT;
            case "open-rate":
                return StoryScreenType.OPEN_RATE;
            case "mail-attachment":
                return StoryScreenType.MAIL_ATTACHMENT;
            default:
                // Unlike the purchase category mapping, unknown text fails loudly. The message
                // ends with the offending value.
                throw new IllegalStateException("Enum value not handled : ".concat(type));
        }
    }
}
