/*
 * Builds, once at class load, a table indexed by AgeRange ordinal that gives each listed constant
 * a case number from 1 to 5, letting a switch over AgeRange index this array.
 */
package app.callbacks2;

import io.solvevia.android.domain.model.AgeRange;

// Maps each AgeRange ordinal to its switch case index
public abstract class AgeRangeOrdinals {
    public static final int[] $SwitchMap$io$solvevia$android$domain$model$AgeRange;

    static {
        int[] ordinals = new int[AgeRange.values().length];
        // Each entry has its own try, so a constant absent at run time raises a caught
        // NoSuchFieldError and leaves only its slot at 0; for example, without FROM_55_AND_ABOVE
        // the other four slots still hold 1 to 4.
        try {
            ordinals[AgeRange.FROM_0_TO_35.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AgeRange.FROM_36_TO_54.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AgeRange.FROM_55_TO_65.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AgeRange.FROM_66_AND_ABOVE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AgeRange.FROM_55_AND_ABOVE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$solvevia$android$domain$model$AgeRange = ordinals;
    }
}
