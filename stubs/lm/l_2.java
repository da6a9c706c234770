// Facade: the minified name of kotlin.collections.CollectionsKt (the Iterable/List functions); hands every call on to it.
package lm;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class l_2 {
    private l_2() {
    }

    public static Object d0(List list) {
        return CollectionsKt.first(list);
    }

    public static Object e0(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** joinToString$default(separator, prefix, postfix, transform); the mask's bits 0-2 and 5 mark defaults. */
    public static String i0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static Object j0(List list) {
        return CollectionsKt.last(list);
    }

    public static List l0(Iterable iterable, Object element) {
        return CollectionsKt.minus(iterable, element);
    }

    public static List m0(Collection collection, Iterable elements) {
        return CollectionsKt.plus(collection, elements);
    }

    public static List n0(Collection collection, Object element) {
        return CollectionsKt.plus(collection, element);
    }

    public static <T> List<T> p0(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static List q0(Iterable iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    public static List t0(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static List u0(Collection collection) {
        return CollectionsKt.toMutableList(collection);
    }

    public static Set x0(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
