/*
 * Maps each CongratsCard ordinal to a switch index: CONGRATS_25 is 1, CONGRATS_50 is 2, and any
 * other constant is 0. Each catch keeps class loading alive if a constant is missing at runtime.
 */
package app.cards3;

import io.solvevia.android.data.entity.CongratsCard;

public abstract class CongratsCardOrdinalMap {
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
