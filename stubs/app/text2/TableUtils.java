// Stand-in: androidx.collection's hash-table helpers under minified names: the empty group and the capacity rules.
package app.text2;

public final class TableUtils {
    /** One group of empty control bytes with the sentinel (0xFF) in the lowest byte. */
    public static final long[] emptyGroup = {0x80808080808080FFL, -1L};

    private TableUtils() {
    }

    /** The usable size of a table of this capacity: 7/8 of it. */
    public static int loadedCapacity(int capacity) {
        return capacity == 7 ? 6 : capacity - capacity / 8;
    }

    /** The capacity (2^n - 1, at least 7) that holds this many entries. */
    public static int unloadedCapacity(int size) {
        int wanted = Math.max(7, size + (size - 1) / 7);
        return wanted == 0 ? 7 : -1 >>> Integer.numberOfLeadingZeros(wanted);
    }
}
