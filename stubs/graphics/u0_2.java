// Stand-in for Compose ui-graphics' API 29 paint helper under its minified name (internal there): Compose codes follow android.graphics.BlendMode's order.
package graphics;

import android.graphics.BlendMode;
import android.graphics.Paint;
import androidx.annotation.RequiresApi;

public final class u0_2 {
    public static final u0_2 a = new u0_2();

    @RequiresApi(29)
    public void a(Paint paint, int mode) {
        BlendMode[] modes = BlendMode.values();
        paint.setBlendMode(mode >= 0 && mode < modes.length ? modes[mode] : BlendMode.SRC_OVER);
    }
}
