/*
 * Builds a lookup from each AuthStatus constant to a case number once, when the class is loaded.
 * Switch statements then branch on those numbers.
 */
package app.auth3;

import com.albenor.auth.remote.AuthStatus;

// Maps AuthStatus ordinals to the case numbers used by switches over AuthStatus.
public abstract class AuthStatusOrdinals {
    public static final int[] $SwitchMap$com$albenor$auth$remote$AuthStatus;

    static {
        // The array has one slot per AuthStatus constant; a constant left out below keeps the slot
        // value 0, which matches no case.
        int[] ordinals = new int[AuthStatus.values().length];
        try {
            // Catching NoSuchFieldError lets the table still load if a listed constant is missing
            // from AuthStatus at run time; that entry just stays 0.
            ordinals[AuthStatus.CREATED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[AuthStatus.ASSOCIATED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[AuthStatus.IMPORTED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[AuthStatus.RECONNECTED.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[AuthStatus.RECONNECTED_IV.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[AuthStatus.MAGIC_LINK.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$albenor$auth$remote$AuthStatus = ordinals;
    }
}
