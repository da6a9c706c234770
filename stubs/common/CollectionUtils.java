// Stand-in for the shrinker's cast-failure helper: the exception thrown for an element of an unexpected type.
package common;

import java.util.Iterator;

public final class CollectionUtils {
    public static ClassCastException castFailure(Iterator iterator) {
        return new ClassCastException(String.valueOf(iterator.next()));
    }
}
