// Facade: the platform BlendModeColorFilter (API 29+).
package compat;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.ColorFilter;

public final class ColorFilterFactory {
    private ColorFilterFactory() {
    }

    public static ColorFilter create(int color, Object blendMode) {
        return new BlendModeColorFilter(color, (BlendMode) blendMode);
    }
}
