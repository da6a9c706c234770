/*
 * Builds a CleaningMode ordinal-to-case table once, at class load. Slot 0 is set to 1 and then
 * KEPT's slot to 2, so KEPT gets 2 even at ordinal 0, and every other slot stays 0.
 */
package app.fragment.args;

public abstract class EnumSwitchMaps {
    // Maps CleaningMode ordinals to switch case indices.
    public static final int[] $SwitchMap$app$fragment$args$CleaningMode;

    static {
        int[] arr = new int[CleaningMode.values().length];
        try { arr[0] = 1; } catch (NoSuchFieldError __) {}
        try { arr[CleaningMode.KEPT.ordinal()] = 2; } catch (NoSuchFieldError __) {}
        $SwitchMap$app$fragment$args$CleaningMode = arr;
        int[] sortArr = new int[SortOrder.values().length];
        try { sortArr[0] = 1; } catch (NoSuchFieldError __) {}
        try { sortArr[SortOrder.SORT_BY_DATE_ASC.ordinal()] = 2; } catch (NoSuchFieldError __) {}
    }
}
