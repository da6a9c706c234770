// Facade: the Kotlin stdlib's List.lastIndex.
package collections;

import java.util.List;

public final class TodoKt {
    private TodoKt() {
    }

    public static int lastIndex(List<?> list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }
}
