// Stand-in for Compose's packed-float helpers (CornerRadius x and y).
package geometry;

public final class PackedFloats {
    private PackedFloats() {
    }

    public static float firstFloat(long packed) {
        return Offset.xOf(packed);
    }

    public static float secondFloat(long packed) {
        return Offset.yOf(packed);
    }
}
