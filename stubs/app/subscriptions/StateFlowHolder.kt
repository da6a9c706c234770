// Facade: the code's minified name for kotlinx.coroutines.flow.MutableStateFlow; `a` is the real MutableStateFlow it hands every call on to.
package app.subscriptions

import kotlinx.coroutines.flow.MutableStateFlow

@Suppress("UNCHECKED_CAST")
class StateFlowHolder(@JvmField val a: MutableStateFlow<*>) : MutableStateFlow<Any?> by (a as MutableStateFlow<Any?>) {
    /** The minified updateState(expected, new): a null expected sets the value, else compareAndSet. */
    fun update(expected: Any?, value: Any?): Boolean {
        if (expected == null) {
            (a as MutableStateFlow<Any?>).value = value
            return true
        }
        return (a as MutableStateFlow<Any?>).compareAndSet(expected, value)
    }

    fun updateState(expected: Any?, value: Any?): Boolean = update(expected, value)
}
