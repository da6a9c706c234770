// Facade: a minified name of androidx's SharedPreferences.edit { putString } ; hands the call on to the real SharedPreferences.
package storage;

import android.content.SharedPreferences;

public final class StringUtils {
    private StringUtils() {
    }

    public static void putString(SharedPreferences prefs, String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
