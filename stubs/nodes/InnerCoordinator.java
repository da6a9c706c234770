// Stand-in for Compose ui's InnerNodeCoordinator (library internal): its layer block.
package nodes;

import kotlin.jvm.functions.Function1;

public class InnerCoordinator {
    public Function1 layerBlock;
}
