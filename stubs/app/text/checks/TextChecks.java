// Facade: Kotlin's isBlank under a readable name; hands the call on to the real library.
package app.text.checks;

public final class TextChecks {
    private TextChecks() {
    }

    public static boolean isBlank(String text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
