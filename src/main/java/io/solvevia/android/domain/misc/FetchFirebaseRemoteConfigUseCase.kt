/*
 * Declares a single suspend execute call with no result.
 */
package io.solvevia.android.domain.misc

interface FetchFirebaseRemoteConfigUseCase {
  suspend fun execute()
}
