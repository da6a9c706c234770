/*
 * A HeaderMode whose disposal ignores the view, layout state and binding, and only calls d() on
 * the node's liveData cast to ComposeNodeLifecycleCallback.
 */
package app.compose.node

import androidx.recyclerview.widget.x_2
import app.dispatch2.AppPasswordFormBinding
import app.cleaning.ComponentHolder
import q0.ComposeNodeLifecycleCallback
import q0.p1_2

class ComposeNodeReleaser(
    orientation: Int,
    backgroundResId: Int,
    headerHeightId: Int,
) : HeaderMode(
    orientation = orientation,
    backgroundResId = backgroundResId,
    headerHeightId = headerHeightId
) {

    /**
     * Throws ClassCastException if node.liveData holds any other type.
     */
    override fun dispose(
        view: x_2,
        node: ComponentHolder,
        layoutState: p1_2,
        binding: AppPasswordFormBinding?,
    ) {
        (node.liveData as ComposeNodeLifecycleCallback).d()
    }

    companion object {
        @JvmField
        val DEFAULT = ComposeNodeReleaser(0, 0, 3)
    }
}
