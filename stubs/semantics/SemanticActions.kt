// Stand-in for Compose UI's semantics action keys (library internal).
package semantics

object SemanticActions {
    @JvmField val scrollBy = Any()
}
