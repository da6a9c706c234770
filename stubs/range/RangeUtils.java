// Stand-in for Compose's TextRange(start, end): packs the two ints.
package range;

public final class RangeUtils {
    private RangeUtils() {
    }

    public static long packRange(int start, int end) {
        // Negative bounds are packed as given here, while Compose's TextRange throws
        // IllegalArgumentException for them.
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
