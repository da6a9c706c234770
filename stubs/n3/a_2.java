// Facade of androidx.core's ContextCompat (drawables) under its minified name: hands each call on to the real ContextCompat.
package n3;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;

public final class a_2 {
    private a_2() {
    }

    public static Drawable b(Context context, int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }
}
