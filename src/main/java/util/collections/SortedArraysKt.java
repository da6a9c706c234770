/*
 * Provides shared empty arrays, a binary search over the first size elements of sorted int arrays
 * and of sorted long arrays, and a helper that throws IllegalArgumentException. Both searches
 * return either a found index or the bitwise complement of the insertion point, so any negative
 * result means the value is absent.
 */
package util.collections;

import kotlin.support.Intrinsics;

public abstract class SortedArraysKt {

    public static final int[] EMPTY_INTS = new int[0];
    public static final long[] EMPTY_LONGS = new long[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    // Returns the index of value, or the bitwise complement of its insertion point
    public static final int binarySearchInt(int size, int value, int[] array) {
        Intrinsics.checkParameterNotNull("array", array);
        // Only the first size elements are searched; a size of 0 skips the loop and returns ~0,
        // which is -1.
        int hi = size - 1;
        int lo = 0;
        while (lo <= hi) {
            // The unsigned shift halves the sum correctly even when lo + hi overflows int.
            int mid = (lo + hi) >>> 1;
            int midValue = array[mid];
            if (midValue < value) {
                lo = mid + 1;
            } else if (midValue <= value) {
                return mid;
            } else {
                hi = mid - 1;
            }
        }
        // Example: searching for 5 in [1, 3, 7] with size 3 ends with lo at 2 and returns -3, and
        // ~(-3) gives back the insertion point 2.
        return ~lo;
    }

    // Returns the index of value, or the bitwise complement of its insertion point
    public static final int binarySearchLong(long[] array, int size, long value) {
        Intrinsics.checkParameterNotNull("array", array);
        int hi = size - 1;
        int lo = 0;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            long midValue = array[mid];
            if (midValue < value) {
                lo = mid + 1;
            } else if (midValue <= value) {
                return mid;
            } else {
                hi = mid - 1;
            }
        }
        // Same result encoding as the int search: a negative return means the value is absent, and
        // its complement is where it would be inserted.
        return ~lo;
    }

    public static final void throwIllegal(String message) {
        Intrinsics.checkParameterNotNull("message", message);
        throw new IllegalArgumentException(message);
    }
}
