// Stand-in for Compose UI's scroll-capture candidate (library internal).
package scrollcapture

import androidx.compose.ui.unit.IntRect
import semantics.SemanticNode

class ScrollTarget(val node: SemanticNode, val depth: Int, val viewportBounds: IntRect, val coordinates: SemanticNode.Coordinator)
