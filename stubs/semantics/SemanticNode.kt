// Stand-in for Compose UI's semantics node (library internal): children, coordinator and config.
package semantics

open class SemanticNode(val config: Config = Config()) {
    open fun children(includeReplaced: Boolean, includeFakes: Boolean): List<SemanticNode> = emptyList()
    open fun coordinator(): Coordinator? = null

    class Config(val props: Map<Any, Any?> = emptyMap())

    open class Coordinator {
        open fun isHidden(): Boolean = false
        open fun boundsInRoot(): androidx.compose.ui.geometry.Rect = androidx.compose.ui.geometry.Rect.Zero
    }
}
