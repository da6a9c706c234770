// Stand-in for Compose's text-field state: its layout result and coordinates.
package textfield;

public class LayoutInput {
    public TextLayoutHolder layoutResult;
    public layout.LayoutCoordinates layoutCoordinates;

    public TextLayoutHolder getLayoutResult() {
        return layoutResult;
    }

    public layout.LayoutCoordinates getLayoutCoordinates() {
        return layoutCoordinates;
    }
}
