// Stand-in for Compose's Rect: left, top, right, bottom.
package geometry;

public class BoundsRect {
    public final float left, top, right, bottom;

    public BoundsRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public long getCenter() {
        return Offset.pack((left + right) / 2f, (top + bottom) / 2f);
    }

    public BoundsRect translate(long offset) {
        float dx = Offset.xOf(offset), dy = Offset.yOf(offset);
        return new BoundsRect(left + dx, top + dy, right + dx, bottom + dy);
    }
}
