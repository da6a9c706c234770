// Stand-in for the shrinker's int-enum helpers under their minified name: ordinal f and the values g (1-based); e is
// its outlined hash step (acc + value) * multiplier.
package w;

public final class g_2 {
    public static int f(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }

    public static int[] g(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static int e(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }
}
