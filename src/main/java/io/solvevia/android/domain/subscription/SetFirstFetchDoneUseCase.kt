/*
 * Suspending contract that accepts a Boolean for the first-fetch flag.
 */
package io.solvevia.android.domain.subscription

interface SetFirstFetchDoneUseCase {

    suspend fun execute(isDone: Boolean)
}
