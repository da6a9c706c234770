/*
 * A named, ordered step list that CaptchaFlowAuto.getFlow finds by name.
 */
package io.solvevia.android.data.entity

data class Flow(
    val name: String,
    val steps: List<Step>
)
