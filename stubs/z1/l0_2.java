// Stand-in for Compose ui's Placeable.PlacementScope (the code's minified form): a marks a placement.
package z1;

public class l0_2 {
    public Object placed;

    public static void a(l0_2 scope, Object placeable) {
        scope.placed = placeable;
    }

    /** place(placeable, x, y): marks the placement (the position is not kept). */
    public static void d(l0_2 scope, Object placeable, int x, int y) {
        scope.placed = placeable;
    }
}
