/*
 * Builds, once when the class loads, an int table indexed by AuthStatus ordinal in which IMPORTED
 * maps to 1 and MAGIC_LINK to 2, while every other constant keeps 0.
 */
package app.reconnect.ui;

import com.albenor.auth.remote.AuthStatus;

/**
 * Maps AuthStatus constants to switch case indices
 */
public abstract class AuthStatusSwitchMap {
    public static final int[] $SwitchMap$com$albenor$auth$remote$AuthStatus;

    static {
        int[] map = new int[AuthStatus.values().length];
        // Each store has its own try, so if one constant is absent at run time, only its slot
        // stays 0 and the other is still filled.
        try {
            map[AuthStatus.IMPORTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[AuthStatus.MAGIC_LINK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$albenor$auth$remote$AuthStatus = map;
    }
}
