// Facade: the Kotlin stdlib's mapCapacity rule (a hash map sized for n entries).
package collections;

public final class MapUtils {
    private MapUtils() {
    }

    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) return expectedSize;
        if (expectedSize < 3) return expectedSize + 1;
        if (expectedSize < (1 << 30)) return (int) ((float) expectedSize / 0.75f + 1.0f);
        return Integer.MAX_VALUE;
    }
}
