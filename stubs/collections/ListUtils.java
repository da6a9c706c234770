// Facade: a minified name of Kotlin's collection helpers (collectionSizeOrDefault(10), toSet, toList, first, joinTo); hands each call on to the real library.
package collections;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    public static int sizeOrDefault(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }

    public static java.util.Set toSet(Iterable<?> iterable) {
        return CollectionsKt.toSet(iterable);
    }

    /** joinTo(buffer, transform) with the default ", " separator; mask says which defaults apply. */
    public static Appendable joinTo(Iterable<?> iterable, Appendable buffer, kotlin.jvm.functions.Function1 transform, int mask) {
        return CollectionsKt.joinTo(iterable, buffer, ", ", "", "", -1, "...", transform);
    }

    /** first(): the first element; throws on an empty list. */
    public static Object first(java.util.List<?> list) {
        return CollectionsKt.first(list);
    }

    public static Object first(Iterable<?> iterable) {
        return CollectionsKt.first(iterable);
    }

    public static java.util.List toList(Iterable<?> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** firstOrNull(): the first element, or null on an empty list. */
    public static Object firstOrNull(java.util.List<?> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** plus(collection, elements): a new list of both. */
    public static java.util.ArrayList plus(java.util.Collection<?> collection, Iterable<?> elements) {
        return new java.util.ArrayList(CollectionsKt.plus(collection, elements));
    }
}
