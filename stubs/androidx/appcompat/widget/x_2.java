// Facade: the minified name of appcompat's AppCompatDrawableManager; a() and a.d(...) hand on to the real manager.
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class x_2 {
    private static final x_2 INSTANCE = new x_2();
    public final Manager a = new Manager();

    public static x_2 a() {
        return INSTANCE;
    }

    public static final class Manager {
        public Drawable d(Context context, int resId, boolean failIfNotKnown) {
            return AppCompatDrawableManager.get().getDrawable(context, resId, failIfNotKnown);
        }
    }
}
