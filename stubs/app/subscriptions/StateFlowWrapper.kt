// Facade: the code's minified name for kotlinx.coroutines.flow's read-only StateFlow that stateIn returns; `a` is the real StateFlow it hands every call on to.
package app.subscriptions

import kotlinx.coroutines.flow.StateFlow

class StateFlowWrapper(@JvmField val a: StateFlow<Any?>) : StateFlow<Any?> by a
