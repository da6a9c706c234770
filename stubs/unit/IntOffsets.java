// Stand-in for Compose ui-unit's IntOffset.plus (mangled in the library): adds two packed offsets.
package unit;

public final class IntOffsets {
    private IntOffsets() {
    }

    public static long plus(long a, long b) {
        int x = (int) (a >> 32) + (int) (b >> 32);
        int y = (int) a + (int) b;
        return ((long) x << 32) | (y & 4294967295L);
    }
}
