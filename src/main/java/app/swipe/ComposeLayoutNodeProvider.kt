package app.swipe

import android.content.Context
import android.view.View
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Owner
import kotlin.jvm.internal.Lambda

class ComposeLayoutNodeProvider(
    val context: Context,
    val calcPointerUp: (Context) -> View,
    val updateSource: q0.n_2,
    val parentUpdater: z0.k_2,
    val explanation: Int,
    val view: View,
) : Lambda<LayoutNode>(0), () -> LayoutNode {

    /**
     * Each call builds a new ComposeLayoutNodeBuilder. The cast throws ClassCastException if view
     * does not implement Owner.
     */
    override fun invoke(): LayoutNode {
        return ComposeLayoutNodeBuilder(
            context,
            calcPointerUp,
            updateSource,
            parentUpdater,
            explanation,
            view as Owner
        ).layoutNode
    }
}
