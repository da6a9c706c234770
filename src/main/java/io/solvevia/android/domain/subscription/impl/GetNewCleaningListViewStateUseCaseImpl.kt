/*
 * Maps fetch progress onto a cleaning-list view state. It compares treated with 0 and with max,
 * and stillFetching says whether fetching goes on. An error wins over every other case, and a null
 * stillFetching yields no state.
 */
package io.solvevia.android.domain.subscription.impl

import io.solvevia.android.presentation.cleaninglist.CleaningListViewState
import io.solvevia.android.domain.subscription.GetNewCleaningListViewStateUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetNewCleaningListViewStateUseCaseImpl(private val coroutineDispatcher: CoroutineDispatcher): GetNewCleaningListViewStateUseCase {

  override suspend fun execute(
          treated: Int,
          max: Int,
          stillFetching: Boolean?,
          hasError: Boolean
  ): CleaningListViewState? = withContext(coroutineDispatcher){
    // Branches are tried in order, so earlier ones win. For example, treated 2 and max 5 give
    // FETCHING_END when stillFetching is false, and FETCHING_CLEANING when it is true.
    return@withContext when {
      hasError -> CleaningListViewState.FETCHING_ERROR
      stillFetching == null -> null
      treated == 0 && treated != max && !stillFetching -> CleaningListViewState.FETCHING_END
      treated != 0 && treated != max && !stillFetching -> CleaningListViewState.FETCHING_END
      treated == 0 && treated != max && stillFetching -> CleaningListViewState.FETCHING_CLEANING
      treated == 0 && treated == max && !stillFetching -> CleaningListViewState.CLEANING_END_CONGRATS
      treated != 0 && treated == max && !stillFetching -> CleaningListViewState.CLEANING_END_CONGRATS
      // This covers treated equal to max while still fetching, including 0 of 0, and gives
      // FETCHING_AND_CLEANING_END_CONGRATS.
      treated == max && stillFetching -> CleaningListViewState.FETCHING_AND_CLEANING_END_CONGRATS
      treated != 0 && treated == max && stillFetching -> CleaningListViewState.FETCHING_CLEANING
      treated != 0 && treated != max && stillFetching -> CleaningListViewState.FETCHING_CLEANING
      else -> throw IllegalStateException("Could not get new viewState with : treated $treated max $max stillFetching $stillFetching")
    }
  }
}
