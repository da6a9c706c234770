// Facade: the channel holder ViewPreDrawCallback keeps (a StateMachine over a real SendChannel).
package channels

interface StateHolder
