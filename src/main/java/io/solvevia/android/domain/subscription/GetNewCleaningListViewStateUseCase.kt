/*
 * Suspending contract that builds a cleaning list view state from counts and flags. It takes a
 * nullable hasFilters value and may return null.
 */
package io.solvevia.android.domain.subscription

import io.solvevia.android.presentation.cleaninglist.CleaningListViewState

interface GetNewCleaningListViewStateUseCase {

    suspend fun execute(
        totalEmails: Int,
        totalSubscriptions: Int,
        hasFilters: Boolean?,
        isOnline: Boolean
    ): CleaningListViewState?
}
