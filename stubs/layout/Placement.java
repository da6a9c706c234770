// Stand-in for Compose ui's Placeable.PlacementScope (internal members the code calls): parent size/direction and place calls.
package layout;

import androidx.compose.ui.unit.LayoutDirection;
import unit.IntOffsets;

public class Placement {
    public LayoutDirection direction = LayoutDirection.Ltr;
    public int width;

    public LayoutDirection layoutDirection() {
        return direction;
    }

    public int parentWidth() {
        return width;
    }

    public static void prepare(Placement scope, PlaceableNode node) {
    }

    public static void place(Placement scope, PlaceableNode node, int x, int y) {
        node.placeAt(IntOffsets.plus(((long) x << 32) | (y & 4294967295L), node.offsetAdjustment), 0.0f, null);
    }

    public static void placeRelative(Placement scope, PlaceableNode node, int x, int y) {
        if (scope.layoutDirection() != LayoutDirection.Ltr && scope.parentWidth() != 0) {
            x = scope.parentWidth() - node.width - x;
        }
        place(scope, node, x, y);
    }

    public static void placeWithLayer(Placement scope, PlaceableNode node, int x, int y) {
        // Places with no layer block, where Compose's placeWithLayer passes a default
        // graphics-layer block.
        place(scope, node, x, y);
    }

    public static void placeAt(Placement scope, PlaceableNode node, long position) {
        node.placeAt(IntOffsets.plus(position, node.offsetAdjustment), 0.0f, null);
    }

    public static void placeRelativeAt(Placement scope, PlaceableNode node, long position) {
        placeRelative(scope, node, (int) (position >> 32), (int) position);
    }

    public static void placeWithLayerBlock(Placement scope, PlaceableNode node, int x, int y, kotlin.jvm.functions.Function1 layerBlock, int mask) {
        node.placeAt(IntOffsets.plus(((long) x << 32) | (y & 4294967295L), node.offsetAdjustment), 0.0f, layerBlock);
    }
}
