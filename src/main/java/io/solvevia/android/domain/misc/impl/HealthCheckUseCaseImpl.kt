package io.solvevia.android.domain.misc.impl

import io.solvevia.android.data.api.FoxAPI
import io.solvevia.android.data.entity.HealthCheck
import io.solvevia.android.domain.misc.HealthCheckUseCase
import io.solvevia.android.utils.await
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class HealthCheckUseCaseImpl(
  private val foxAPI: FoxAPI,
  private val coroutineDispatcher: CoroutineDispatcher
) : HealthCheckUseCase {

  override suspend fun execute(): HealthCheck =
    withContext(coroutineDispatcher) {
      // The platform name and a fixed string go with every call, and only the status field of the
      // reply is returned.
      foxAPI.getHealthCheck("android", "3.4.2-100").await().status
    }
}
