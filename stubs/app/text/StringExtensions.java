// Facade: kotlin.text.StringsKt.isBlank (and isNullOrBlank) under this name; hands the call on to the Kotlin stdlib.
package app.text;

public final class StringExtensions {
    private StringExtensions() {
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static boolean isBlankToken(CharSequence text) {
        return text == null || kotlin.text.StringsKt.isBlank(text);
    }
}
