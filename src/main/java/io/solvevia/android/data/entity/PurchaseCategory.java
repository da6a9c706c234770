/*
 * Lists sixteen purchase categories and maps each to the Android string resource that labels it
 * through getTextResource. The mapping is a switch with a case for every constant.
 */
package io.solvevia.android.data.entity;

import kotlin.enums.EnumEntriesKt;

import io.solvevia.android.R;

import kotlin.NoWhenBranchMatchedException;

import kotlin.enums.EnumEntries;

public enum PurchaseCategory {
    SPORT,
    FOOD,
    POT,
    CULTURE_LEISURE,
    MARKETPLACE,
    HIGH_TECH,
    UNKNOWN,
    GAMES,
    FOOD_DELIVERY,
    HOME,
    FASHION,
    HEALTH,
    TELEPHONY,
    TRANSPORT,
    TRAVEL,
    VTC_CAB;
    private static final EnumEntries<PurchaseCategory> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static EnumEntries<PurchaseCategory> getEntries() {
        return $ENTRIES;
    }

    /**
     * Returns an R.string id, not text, so it needs a Context to resolve it. All sixteen constants
     * have their own case, so the default branch throws NoWhenBranchMatchedException only for a
     * constant that has no case.
     */
    public final int getTextResource() {
        switch (this) {
            case SPORT:
                return R.string.stories_catg_sport;
            // Several labels differ from the constant names: FOOD uses groceries, POT uses money
            // pots, UNKNOWN uses unclassified and TELEPHONY uses phone.
            case FOOD:
                return R.string.stories_catg_groceries;
            case POT:
                return R.string.stories_catg_money_pots;
            case CULTURE_LEISURE:
                return R.string.stories_catg_culture_entertainment;
            case MARKETPLACE:
                return R.string.stories_catg_marketplace;
            case HIGH_TECH:
                return R.string.stories_catg_high_tech;
            case GAMES:
                return R.string.stories_catg_games;
            case FOOD_DELIVERY:
                return R.string.stories_catg_meal_delivery;
            case HOME:
                return R.string.stories_catg_home;
            case FASHION:
                return R.string.stories_catg_fashion;
            case HEALTH:
                return R.string.stories_catg_health;
            case TRANSPORT:
                return R.string.stories_catg_transportation;
            case TRAVEL:
                return R.string.stories_catg_travel;
            case VTC_CAB:
                return R.string.stories_catg_vtc_taxis;
            // UNKNOWN has its own case rather than falling to the default branch, so unclassified
            // purchases still get a label.
            case UNKNOWN:
                return R.string.stories_catg_unclassified;
            case TELEPHONY:
                return R.string.stories_catg_phone;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
