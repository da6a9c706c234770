// Stand-in for Compose ui's Placeable (internal members the code calls): size, offset adjustment, placeAt records the position.
package layout;

import kotlin.jvm.functions.Function1;

public class PlaceableNode {
    public int width;
    public int height;
    public long offsetAdjustment;
    public long position;

    public void placeAt(long position, float zIndex, Function1 layerBlock) {
        this.position = position;
    }
}
