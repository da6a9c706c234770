// Facade: Kotlin's string concatenation helpers under a readable name.
package app.strings;

public final class StringConcat {
    private StringConcat() {
    }

    public static String join(String first, Object second) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(first, second);
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
