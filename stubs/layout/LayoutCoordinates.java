// Stand-in for Compose's LayoutCoordinates: the window position of a local point.
package layout;

public interface LayoutCoordinates {
    long positionOf(long local);
}
