// Stand-in for Compose's node invalidation helpers (invalidateDraw/Layout/Semantics) on a non-Compose holder: records nothing.
package app.dispatch2

object NodeInvalidation {
    /**
     * These do nothing, whereas Compose's schedule redraw, relayout and semantics updates.
     */
    @JvmStatic fun invalidateDraw(node: Any) {}
    @JvmStatic fun invalidateLayout(node: Any) {}
    @JvmStatic fun invalidateSemantics(node: Any) {}
}
