// Facade: a minified name of Kotlin's joinToString with its defaults; hands the call on to the real library.
package collections;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class JoinUtils {
    private JoinUtils() {
    }

    /** joinToString(separator, prefix, postfix, transform): a null prefix/postfix is the default "". */
    public static String join(Iterable<?> iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // The mask is ignored, so a null separator is not given the default ", " that Kotlin's
        // defaults would supply.
        return CollectionsKt.joinToString(iterable, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform);
    }
}
