/*
 * Request body that wraps a single HealthCheck status value.
 */
package io.solvevia.android.data.entity

data class HealthCheckBody(
    val status: HealthCheck
)
