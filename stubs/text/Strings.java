// Facade: the code's minified name for Kotlin's string helpers (concatenation, trim).
package text;

public final class Strings {
    private Strings() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** Kotlin's CharSequence.trim(), handed on to kotlin.text. */
    public static CharSequence trim(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text);
    }
}
