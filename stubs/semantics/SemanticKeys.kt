// Stand-in for Compose UI's semantics property keys (library internal).
package semantics

object SemanticKeys {
    @JvmField val invisible = Any()
    @JvmField val disabled = Any()
    @JvmField val scrollRange = Any()
}
