// Facade: Kotlin's listOf over an array under a readable name.
package app.collections;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static java.util.List listOf(Object[] items) {
        return kotlin.collections.ArraysKt.asList(items);
    }
}
