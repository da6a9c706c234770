/*
 * Turns a MutableState into a one-argument callback: each call stores its argument unchecked,
 * whatever its type, and returns Unit.
 */
package app.state

import androidx.compose.runtime.MutableState

/**
 * Callback that writes what it is given into [state]; [kind] 4 is the account picker's selection.
 */
class StateUpdateLambda(private val state: MutableState<*>, private val kind: Int) : xm.c_2<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun h(p1: Any?): Any? {
        (state as MutableState<Any?>).value = p1
        return Unit
    }
}
