// Stand-in for Compose's RoundRect: the four packed corner radii.
package geometry;

public class CornerRadii {
    public long topLeft, topRight, bottomRight, bottomLeft;
}
