// Facade: a minified name of Kotlin's StringsKt (split, trim, contains, equals); hands each call on to the real
// library.
package strings;

import java.util.List;

import kotlin.text.StringsKt;

public final class StringMatcher {
    private StringMatcher() {
    }

    /** split(delimiters) with the defaults the mask asks for: case-sensitive, no limit. */
    public static List<String> split(CharSequence text, String[] delimiters, int mask) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** contains(other), case-sensitive. */
    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    public static boolean isEqual(String first, String second) {
        return StringsKt.equals(first, second, false);
    }

    /** The text trimmed, as a String. */
    public static String normalize(String text) {
        return StringsKt.trim(text).toString();
    }
}
