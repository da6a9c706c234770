// Stand-in for Compose ui's outer measurable/placeable of a layout node (library internal): its layer block.
package nodes;

import kotlin.jvm.functions.Function1;

public class OuterCoordinator {
    public Function1 layerBlock;
}
