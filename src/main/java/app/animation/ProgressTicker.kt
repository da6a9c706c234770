/*
 * Calls i on state with targetValue and zero, then again with m of the held value scaled by
 * fraction.
 */
package app.animation

import d0.i
import d0.q_2
import d0.w_2
import q0.c2_2

class ProgressTicker(private val state: w_2, private val targetValue: Int, private val progressHolder: c2_2, private val fraction: Float) {

    suspend fun tick() {
        state.i(targetValue, 0)
        // With m 200 and fraction 0.25 this is 50; toInt truncates, and an empty holder gives 0.
        val progressValue =
                progressHolder.value
                        ?.let { ((it as q_2).m * fraction).toInt() }
                        ?: 0
        state.i(targetValue, progressValue)
    }
}
