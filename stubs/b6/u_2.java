// Facade: a minified merged helper class; r is kotlin.ranges.RangesKt.coerceIn (float) and hands the call on.
package b6;

public final class u_2 {
    private u_2() {
    }

    public static float r(float value, float minimum, float maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }
}
