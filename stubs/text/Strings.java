// Facade: the code's minified name for Kotlin's string concatenation helper.
package text;

public final class Strings {
    private Strings() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
