/*
 * Suspending contract with no input and no result value.
 */
package io.solvevia.android.domain.subscription

interface FetchKeptSubscriptionsUseCase {
    suspend fun execute()
}
