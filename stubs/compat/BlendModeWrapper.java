// Facade: AndroidX core's BlendModeCompat to platform BlendMode conversion (API 29+).
package compat;

import android.graphics.BlendMode;
import androidx.core.graphics.BlendModeCompat;

public final class BlendModeWrapper {
    private BlendModeWrapper() {
    }

    public static Object toBlendMode(BlendModeCompat mode) {
        if (mode == null) return null;
        try {
            return BlendMode.valueOf(mode.name());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
