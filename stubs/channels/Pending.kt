// Facade: kotlinx.coroutines' failed ChannelResult (internal there), as StateMachine.update returns it.
package channels

class Pending(@JvmField val cause: Throwable?)
