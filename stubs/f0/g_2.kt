// Stand-in for Compose foundation's bring-into-view nodes (minified; internal, not public API): node g_2 with its responder G, attached flag F, its node a_3 and key I.
package f0

class g_2(@JvmField val G: f_2 = f_2()) {
    /** Attached flag. */
    @JvmField var F: Boolean = false
    /** The node itself (its delegate). */
    @JvmField var a_3: g_2 = this

    companion object {
        /** The traversal key of the bring-into-view parent. */
        @JvmField val I: Any = Any()
    }
}

/** ContentInViewNode: E0 = bounds already visible in viewport O, K = the request queue, P = animating, F0 = start. */
class f_2 {
    @JvmField var O: Long = 0L
    @JvmField val K: d_2 = d_2()
    @JvmField var P: Boolean = false

    fun E0(bounds: i1.d_2, viewport: Long): Boolean = false

    fun F0() {
        P = true
    }
}

/** The request queue: b holds the requests. */
class d_2 {
    @JvmField val b: s0.d_2 = s0.d_2()
}

/** The bounds of the child, given by the caller's provider. */
class e_2(private val node: g_2, private val coordinates: b2.d1_2, private val provider: () -> Any?) : () -> Any? {
    override fun invoke(): Any? = provider()
}
