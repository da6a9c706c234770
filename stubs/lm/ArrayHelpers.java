// Facade: minified kotlin.collections array helpers; hands every call on to java.util.Arrays.
package lm;

import java.util.Arrays;

public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    /** Marks every control byte of a hash table's metadata empty (0x80). */
    public static void fillEmpty(long[] metadata) {
        Arrays.fill(metadata, 0x8080808080808080L);
    }

    public static void fillRange(int from, int to, Object value, Object[] array) {
        Arrays.fill(array, from, to, value);
    }
}
