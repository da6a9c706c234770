// Facade of androidx.core's ContextCompat under its minified name: hands each call on to the real ContextCompat.
package n3;

import android.content.Context;
import androidx.core.content.ContextCompat;

public final class b_2 {
    private b_2() {
    }

    public static int a(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
