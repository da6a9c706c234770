/*
 * Builds a lookup table sized to EnumArrays.values(5) that maps slot 4 to 1 and every other slot
 * to 0.
 */
package app.dispatch2;

import app.enums.EnumArrays;

public abstract class ChoiceMapping {
    public static final int[] ENUM_MAPPING;

    static {
        int[] mapping = new int[EnumArrays.values(5).length];
        try {
            mapping[4] = 1;
        }
        catch(NoSuchFieldError ignored) {
        }
        ENUM_MAPPING = mapping;
    }
}
