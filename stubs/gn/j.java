// Facade: the minified name of kotlin.text.StringsKt (the CharSequence functions); hands every call on to it.
package gn;

import java.util.List;

import kotlin.text.StringsKt;

public final class j {
    private j() {
    }

    public static boolean b0(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    public static CharSequence E0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** split$default: the mask says which arguments after the delimiters take their defaults. */
    public static List<String> v0(CharSequence text, String[] delimiters, int mask) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** indexOf$default(text, string, startIndex, ignoreCase); bit 1 of the mask: startIndex takes its default. */
    public static int i0(CharSequence text, String string, int startIndex, int mask) {
        return StringsKt.indexOf(text, string, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    /** indexOf$default(text, char, startIndex, ignoreCase); bit 1 of the mask: startIndex takes its default. */
    public static int h0(char c, int startIndex, int mask, CharSequence text) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }
}
