// Stand-in for MoEngage's opt-out activity class registry (not served here): no classes.
package optout

object ClassRegistry {
    @JvmStatic
    val classIterator: Iterator<Any?> get() = emptyList<Any?>().iterator()
}
