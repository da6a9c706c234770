// Facade: minified merged class; o is androidx.viewbinding.ViewBindings.findChildViewById, q androidx.preference.PreferenceManager.getDefaultSharedPreferences, s Compose foundation's isSystemInDarkTheme; each hands the call on.
package fo;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.preference.PreferenceManager;
import androidx.viewbinding.ViewBindings;

public final class d_2 {
    private d_2() {
    }

    public static <T extends View> T o(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static SharedPreferences q(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** isSystemInDarkTheme() */
    public static boolean s(androidx.compose.runtime.Composer composer) {
        return androidx.compose.foundation.DarkThemeKt.isSystemInDarkTheme(composer, 0);
    }
}
