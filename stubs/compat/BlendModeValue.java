// Facade: AndroidX core's BlendModeCompat values used here.
package compat;

import androidx.core.graphics.BlendModeCompat;

public final class BlendModeValue {
    public static final BlendModeCompat SRC_ATOP = BlendModeCompat.SRC_ATOP;

    private BlendModeValue() {
    }
}
