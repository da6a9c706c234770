// Facade of Compose ui's ComposeUiNode under its minified name: h is its Companion.
package b2;

import androidx.compose.ui.node.ComposeUiNode;

public final class j {
    public static final ComposeUiNode.Companion h = ComposeUiNode.Companion;

    private j() {
    }
}
