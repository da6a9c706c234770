/*
 * Bundles a name, retry setting and ordered steps with two reassignable integer success values.
 */
package io.solvevia.android.data.entity

data class AppPasswordFlowAuto(
    val name: String,
    val retry: Retry,
    val steps: List<Step>,
    var successDesc: Int,
    var successLabelCta: Int
)
