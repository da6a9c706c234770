/*
 * Lookup from CongratsCard ordinal to case number: CONGRATS_25 gives 1, CONGRATS_50 gives 2, and
 * any other constant stays 0. A constant missing at runtime is skipped by its catch.
 */
package app.cards3;

import io.solvevia.android.data.entity.CongratsCard;

public abstract class CongratsCardSwitchMap {
    public static final int[] $SwitchMap$io$solvevia$android$data$entity$CongratsCard;

    static {
        int[] iArr = new int[CongratsCard.values().length];
        try {
            iArr[CongratsCard.CONGRATS_25.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[CongratsCard.CONGRATS_50.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$io$solvevia$android$data$entity$CongratsCard = iArr;
    }
}
