/*
 * Places one measured node during layout, in a way chosen by a case number fixed at construction.
 * Most cases place the node at the origin; case 7 uses relative placement, the default uses a
 * layer, and case 2 aligns the node to the parent's end when the layout is right-to-left.
 */
package app.landing.compose;

import app.helpers.AppUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import layout.PlaceableNode;
import layout.Placement;

import kotlin.Unit;

import unit.IntOffsets;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Takes one argument, the placement scope, and returns Unit from every branch.
 */
public final class PlacementBlock extends Lambda implements Function1 {
    // Selects which placement variant invoke() performs.
    public final int caseIndex;
    /**
     * The node to be placed; its width and offset adjustment are read only in case 2.
     */
    public final PlaceableNode placeable;

    public PlacementBlock(PlaceableNode placeable, int i) {
        super(1);
        this.caseIndex = i;
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object scope) {
        LayoutDirection ltr = LayoutDirection.Ltr;
        PlaceableNode node = this.placeable;
        switch (this.caseIndex) {
            case 0:
                // Cases 0, 1 and 3 to 6 all place the node at offset (0, 0) in the same way.
                Placement.place((Placement) scope, node, 0, 0);
                return Unit.INSTANCE;
            case 1:
                Placement.place((Placement) scope, node, 0, 0);
                return Unit.INSTANCE;
            case 2:
                Placement placement = (Placement) scope;
                // Right-to-left layouts align the placeable to the end of the parent.
                if (placement.layoutDirection() != ltr && placement.parentWidth() != 0) {
                    // x is the parent width minus the node width: for example, a parent 300 wide
                    // and a node 120 wide give x = 180, with y = 0.
                    int c = placement.parentWidth() - node.width;
                    long j = 0;
                    long offset = AppUtils.intOffset(c - ((int) (0 >> 32)), (int) (j & 4294967295L));
                    Placement.prepare(placement, node);
                    // Placement.prepare runs before placeAt in both branches, and the node's
                    // offsetAdjustment is added to the computed offset.
                    node.placeAt(IntOffsets.plus(offset, node.offsetAdjustment), 0.0f, null);
                } else {
                    Placement.prepare(placement, node);
                    long j2 = 0;
                    // In left-to-right layouts, or when the parent width is 0, the offset is (0,
                    // 0) plus the adjustment.
                    node.placeAt(IntOffsets.plus((0 & 4294967295L) | (j2 << 32), node.offsetAdjustment), 0.0f, null);
                }
                return Unit.INSTANCE;
            case 3:
                Placement.place((Placement) scope, node, 0, 0);
                return Unit.INSTANCE;
            case 4:
                Placement.place((Placement) scope, node, 0, 0);
                return Unit.INSTANCE;
            case 5:
                Placement.place((Placement) scope, node, 0, 0);
                return Unit.INSTANCE;
            case 6:
                Placement.place((Placement) scope, node, 0, 0);
                return Unit.INSTANCE;
            case 7:
                // Unlike case 0, placeRelative places the node relative to the layout direction.
                Placement.placeRelative((Placement) scope, node, 0, 0);
                return Unit.INSTANCE;
            default:
                // Any case number above 7 places the node with a layer at the origin.
                Placement.placeWithLayer((Placement) scope, node, 0, 0);
                return Unit.INSTANCE;
        }
    }
}
