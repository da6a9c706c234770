/*
 * Runs the backend health check on the injected dispatcher and returns the status from the
 * response body.
 */
package io.solvevia.android.domain.misc.impl

import io.solvevia.android.data.api.SolveviaAPI
import io.solvevia.android.data.entity.HealthCheck
import io.solvevia.android.domain.misc.HealthCheckUseCase
import retrofit2.await
import retrofit2.Call
import io.solvevia.android.data.entity.HealthCheckBody
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class HealthCheckUseCaseImpl(
  private val foxAPI: SolveviaAPI,
  private val coroutineDispatcher: CoroutineDispatcher
) : HealthCheckUseCase {

  /**
   * Sends fixed platform and app version strings. Retrofit's await throws on a failed call or a
   * non-success HTTP reply.
   */
  override suspend fun execute(): HealthCheck =
    withContext(coroutineDispatcher) {
      (foxAPI.getHealthCheck("android", "3.4.2-100") as Call<HealthCheckBody>).await().status
    }
}
