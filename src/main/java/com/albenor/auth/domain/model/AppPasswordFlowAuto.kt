/*
 * Named flow with retry settings, ordered steps and an optional nested fallback flow of the same
 * type.
 */
package com.albenor.auth.domain.model

import androidx.annotation.Keep

@Keep
data class AppPasswordFlowAuto(
    val name: String,
    val retry: Retry,
    val steps: List<Step>,
    var successDesc: Int,
    var successLabelCta: Int,
    val fallbackFlowAuto: AppPasswordFlowAuto? = null
)
