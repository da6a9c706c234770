// Facade: the minified name of kotlin.text.StringsKt (the String functions); hands every call on to it.
package gn;

import kotlin.text.StringsKt;

public final class r_2 {
    private r_2() {
    }

    public static boolean S(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean U(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String X(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean Z(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
