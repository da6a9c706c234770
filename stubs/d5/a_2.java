// Facade: the minified build's outlined helpers (R8 synthetic code, no library): string building and one SharedPreferences write.
package d5;

import android.content.SharedPreferences;

public final class a_2 {
    private a_2() {
    }

    public static String l(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String m(StringBuilder builder, String value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static void p(SharedPreferences prefs, String key, String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.apply();
    }
}
