// Facade: kotlinx.coroutines' ChannelResult of a blocking send, as FlowCoroutine returns it.
package channels

class Result(@JvmField val value: Any?)
