// Facade: a minified name of Kotlin's collectionSizeOrDefault(10); hands the call on to the real library.
package collections;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    public static int sizeOrDefault(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
