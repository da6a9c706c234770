/*
 * Maps PurchaseCategory values to stored strings and back. toString writes the constant's name().
 * toScreensType matches that exact text against a fixed set of names. Any text it does not
 * recognise reads back as UNKNOWN rather than failing.
 */
package io.solvevia.android.data.entity.converter;

import io.solvevia.android.data.entity.PurchaseCategory;

import kotlin.support.Intrinsics;

public final class StoryPurchaseCategoryConverter {
    public static final int $stable = 0;

    public final PurchaseCategory toScreensType(String type) {
        Intrinsics.checkNotNullParameter("type", type);
        // Matching is exact and case-sensitive. "FOOD" gives FOOD, but "food" falls to the
        // default. A new constant written by toString needs its own case here, or it will read
        // back as UNKNOWN.
        switch (type) {
            case "CULTURE_LEISURE":
                return PurchaseCategory.CULTURE_LEISURE;
            case "VTC_CAB":
                return PurchaseCategory.VTC_CAB;
            case "GAMES":
                return PurchaseCategory.GAMES;
            case "MARKETPLACE":
                return PurchaseCategory.MARKETPLACE;
            case "POT":
                return PurchaseCategory.POT;
            case "SPORT":
                return PurchaseCategory.SPORT;
            case "FASHION":
                return PurchaseCategory.FASHION;
            case "HEALTH":
                return PurchaseCategory.HEALTH;
            case "TRANSPORT":
                return PurchaseCategory.TRANSPORT;
            case "UNKNOWN":
                return PurchaseCategory.UNKNOWN;
            case "HOME":
                return PurchaseCategory.HOME;
            case "HIGH_TECH":
                return PurchaseCategory.HIGH_TECH;
            case "FOOD_DELIVERY":
                return PurchaseCategory.FOOD_DELIVERY;
            case "TELEPHONY":
                return PurchaseCategory.TELEPHONY;
            case "TRAVEL":
                return PurchaseCategory.TRAVEL;
            case "FOOD":
                return PurchaseCategory.FOOD;
            // Unrecognised text is absorbed here instead of raising an error.
            default:
                return PurchaseCategory.UNKNOWN;
        }
    }

    public final String toString(PurchaseCategory purchaseCategory) {
        Intrinsics.checkNotNullParameter("purchaseCategory", purchaseCategory);
        // name() is the declared constant name, the same spelling the switch above matches.
        return purchaseCategory.name();
    }
}
