// Stand-in for a Compose-internal class (library-internal members, merged into DispatchLambda): an owner of a layer and its draw block.
package app.ui.slot;

import kotlin.jvm.functions.Function2;

public class LayerOwner {
    public Function2 drawBlock;
}
