// Stand-in for Compose UI's boundsInRoot (library internal): the coordinator's bounds.
package layoutcoords

import androidx.compose.ui.geometry.Rect
import semantics.SemanticNode

object LayoutBounds {
    @JvmStatic fun boundsInRoot(coordinator: SemanticNode.Coordinator): Rect = coordinator.boundsInRoot()
}
