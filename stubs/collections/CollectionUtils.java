// Facade: the code's minified name for kotlin.collections' CollectionsKt; hands every call on to it.
package collections;

import kotlin.collections.CollectionsKt;

import java.util.Set;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
