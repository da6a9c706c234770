/*
 * Switch lookup table indexed by ProviderType ordinal. Ordinals 9, 2, 1 and 0 map to cases 1
 * through 4, and every other entry stays 0. The array is sized to the number of enum constants.
 */
package app.auth.fragment;

import providers.ProviderType;

public abstract class ProviderSwitchMapping {
    public static final int[] $SwitchMap$providers$ProviderType;

    static {
        int[] is = new int[ProviderType.values().length];
        try {
            is[9] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[0] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$providers$ProviderType = is;
    }
}
