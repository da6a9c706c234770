/*
 * Table of the same shape as CardSwipeSwitchMap but in a different order: ordinals 0, 2, 1 and 3
 * map to case numbers 1, 2, 3 and 4. Unset entries stay 0, and a missing constant leaves its slot
 * at 0.
 */
package app.tutorial;

import swipe.SwipeDirection;

public abstract class SwitchDirectionSwitchMap {
    public static final int[] $SwitchMap$app$swipe$SwipeDirection;

    static {
        // indexed by the constants' ordinals
        int[] iArr = new int[SwipeDirection.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[1] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$swipe$SwipeDirection = iArr;
    }
}
