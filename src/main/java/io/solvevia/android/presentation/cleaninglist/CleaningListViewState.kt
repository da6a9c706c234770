/*
 * Names the five footer cases the cleaning list can show; callers choose a footer by matching on
 * the constant.
 */
package io.solvevia.android.presentation.cleaninglist

/**
 * The cleaning list's footer state, as GetNewCleaningListViewStateUseCase computes it.
 */
enum class CleaningListViewState {
    FETCHING_ERROR,
    FETCHING_END,
    FETCHING_CLEANING,
    CLEANING_END_CONGRATS,
    FETCHING_AND_CLEANING_END_CONGRATS
}
