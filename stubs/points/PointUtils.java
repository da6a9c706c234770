// Stand-in for Compose's Offset(x, y) constructor: packs the two floats.
package points;

public final class PointUtils {
    private PointUtils() {
    }

    public static long hypot(float x, float y) {
        return geometry.Offset.pack(x, y);
    }
}
