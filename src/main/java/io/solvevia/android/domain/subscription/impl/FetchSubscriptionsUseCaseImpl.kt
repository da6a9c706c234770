/*
 * Turns one subscription fetch into a Result. It loads the user and fetches with that user's token
 * on the injected dispatcher. It then sorts the response by its done flag, by whether the
 * subscription list is empty, and by how many mailboxes are finished.
 */
package io.solvevia.android.domain.subscription.impl

import io.solvevia.android.data.repository.SubscriptionRepository
import io.solvevia.android.data.repository.UserRepository
import io.solvevia.android.domain.subscription.FetchSubscriptionsUseCase
import io.solvevia.android.domain.subscription.FetchSubscriptionsUseCase.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class FetchSubscriptionsUseCaseImpl(
  private val subscriptionRepository: SubscriptionRepository,
  private val userRepository: UserRepository,
  private val coroutineDispatcher: CoroutineDispatcher
) : FetchSubscriptionsUseCase {

  override suspend fun execute(): Result = withContext(coroutineDispatcher) {
    val user = userRepository.getUser()!!
    val token = user.token
    val response = subscriptionRepository.fetchSubscriptions(token)

    val mailboxes = response.mailboxes
    // With null mailboxes, nothing counts as processing and doneCount is 0.
    val isStillProcessing =
      mailboxes?.any { !it.done } ?: false // Is not processing if no mailboxes
    val doneCount = mailboxes?.count { it.done } ?: 0
    // When the fetch is done, the list is empty and no mailbox is unfinished, the result is
    // SuccessEmpty.
    if (response.done && response.subscriptions?.isEmpty() == true && !isStillProcessing) {
      return@withContext Result.SuccessEmpty
    }
    // This runs after the SuccessEmpty check, so an empty list waits here only while a mailbox is
    // unfinished. For example, done with an empty list and 3 mailboxes, 1 of them unfinished,
    // gives Pending(true, 2).
    if (!response.done || (response.subscriptions?.isEmpty() == true && isStillProcessing)) {
      return@withContext Result.Pending(
        hasUnfinishedMailboxes = isStillProcessing,
        numberOfMailboxesDone = doneCount
      )
    } else {
      // A non-empty list is returned even while mailboxes are still running, with
      // hasUnfinishedMailboxes set to true. Only a done response with a null list falls through to
      // the exception.
      if (response.done && response.subscriptions != null) {
        return@withContext Result.Success(
          subscriptions = response.subscriptions,
          hasUnfinishedMailboxes = isStillProcessing,
          numberOfMailboxesDone = doneCount
        )
      } else {
        throw IllegalStateException("fetchSubscriptions failed to return Result with response : $response")
      }
    }
  }
}
