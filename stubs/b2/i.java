// Facade of Compose ui's ComposeUiNode.Companion under its minified name: the node constructor and setters.
package b2;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("rawtypes")
public final class i {
    /** Constructor */
    public static final Function0 b = ComposeUiNode.Companion.getConstructor();
    /** SetModifier */
    public static final Function2 c = ComposeUiNode.Companion.getSetModifier();
    /** SetResolvedCompositionLocals */
    public static final Function2 d = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    /** SetMeasurePolicy */
    public static final Function2 e = ComposeUiNode.Companion.getSetMeasurePolicy();
    /** SetCompositeKeyHash */
    public static final Function2 f = ComposeUiNode.Companion.getSetCompositeKeyHash();

    private i() {
    }
}
