// Stand-in for Compose ui's ReusableGraphicsLayerScope (the code's minified form): shape H, outline M.
package graphics;

public final class n0_2 {
    /**
     * Gives a null outline; Compose's default shape, RectangleShape, outlines the whole size.
     */
    public Shape H = (size, direction, density) -> null;
    public Object J;
    public Object K;
    public Object L;
    public Object M;

    public interface Shape {
        /** The outline for a size, layout direction and density. */
        Object e(Object size, Object direction, Object density);
    }
}
