/*
 * Suspending contract that accepts a Boolean for the sharing-card click flag.
 */
package io.solvevia.android.domain.subscription

interface SetHasClickedSharingCardUseCase {

    suspend fun execute(hasClicked: Boolean)
}
