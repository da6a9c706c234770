// Stand-in for a Compose-internal animation controller (merged into u0_2 kind 15): holds the current value; animating sets it.
package motion

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class MotionController(initial: Any?) {
    val current: MutableState<Any?> = mutableStateOf(initial)

    fun settledValue(): Any? = current.value

    companion object {
        @JvmStatic
        suspend fun animateTo(controller: MotionController, target: Any?, spec: MotionSpec) {
            controller.current.value = target
        }
    }
}
