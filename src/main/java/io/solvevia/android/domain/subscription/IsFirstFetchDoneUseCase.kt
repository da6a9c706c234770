/*
 * Suspending contract that reports a first-fetch flag as a Boolean.
 */
package io.solvevia.android.domain.subscription

interface IsFirstFetchDoneUseCase {

    suspend fun execute(): Boolean
}
