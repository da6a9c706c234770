/*
 * Lookup table that turns a SwipeDirection ordinal into a switch case number: ordinals 0, 2, 3 and
 * 1 map to 1, 2, 3 and 4, and other entries stay 0.
 */
package app.tutorial;

import swipe.SwipeDirection;

public abstract class CardSwipeSwitchMap {
    public static final int[] $SwitchMap$app$swipe$SwipeDirection;

    static {
        // indexed by the constants' ordinals
        int[] iArr = new int[SwipeDirection.values().length];
        // A missing constant is caught and leaves its slot at 0.
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[3] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[1] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$swipe$SwipeDirection = iArr;
    }
}
