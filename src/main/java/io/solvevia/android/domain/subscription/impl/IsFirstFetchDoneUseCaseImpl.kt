/*
 * Reports whether the first fetch is done by returning preferencesManager.isFirstFetchDone(),
 * called on the injected dispatcher.
 */
package io.solvevia.android.domain.subscription.impl

import app.auth3.AuthPreferences as PreferencesManager
import io.solvevia.android.domain.subscription.IsFirstFetchDoneUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class IsFirstFetchDoneUseCaseImpl(private val preferencesManager: PreferencesManager, private val coroutineDispatcher: CoroutineDispatcher) :
  IsFirstFetchDoneUseCase {

  override suspend fun execute(): Boolean = withContext(coroutineDispatcher) {
    preferencesManager.isFirstFetchDone()
  }
}
