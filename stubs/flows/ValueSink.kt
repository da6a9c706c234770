// Stand-in for a Compose/flow internal that takes each chosen option (not public API).
package flows

fun interface ValueSink {
    fun submit(value: Any?)
}
