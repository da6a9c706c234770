/*
 * Declares a single suspend execute call that yields a HealthCheck.
 */
package io.solvevia.android.domain.misc

import io.solvevia.android.data.entity.HealthCheck

interface HealthCheckUseCase {
  suspend fun execute(): HealthCheck
}
