// Stand-in for a Compose runtime internal that is handed each key of a changed set (not public API).
package composition

fun interface Collector {
    fun collect(key: Any?)
}
