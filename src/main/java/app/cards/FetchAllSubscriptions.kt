/*
 * Polls the subscription repository with the stored user's token and streams progress into a
 * producer channel. Each unfinished poll sends pending samples, and it also sends success results
 * as soon as any mailbox is done. The final result is sent once the whole fetch is done, and then
 * the channel is closed. Each pass of the outer loop is one attempt, and any exception other than
 * cancellation counts against a limit of five attempts. After five failed attempts, LoadState is
 * sent. Cancellation closes the channel, which ends the loop.
 */
package app.cards

import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import repository.SubscriptionRepository
import repository.UserRepository
import ui.state.LoadState
import ui.state.PendingSamples
import ui.state.SuccessSamples

class FetchAllSubscriptions(
    private val userRepository : UserRepository,
    private val subscriptionRepository : SubscriptionRepository
) {
    suspend fun run(
        scope: ProducerScope<Any>
    ) {
        val maxAttemptAmount = 5
        var done = false
        var count = 0

        // The loop stops when the channel is closed for sending, after five failed attempts, or
        // once a fetch has finished.
        while(!scope.isClosedForSend && count < maxAttemptAmount && !done) {
            try {
                val user = userRepository.loadUser()
                val accessToken = user?.token

                // A missing user or token throws here, and the catch counts that as one failed
                // attempt.
                var response = subscriptionRepository.fetchSubscriptions(accessToken!!)

                // done means that Fetching is complete and data is available
                done = response.done

                // If the first response is already done, this loop is skipped and the final result
                // is sent straight away.
                while (!done) {

                    // Shuffle the samples
                    val shuffledSamples = response.samples
                        ?.toMutableList()
                        ?.apply {
                            // Shuffles a copy, so response.samples keeps its order, and a null
                            // samples list is sent as an empty list.
                            shuffle()
                        }.orEmpty()

                    scope.send(
                        PendingSamples(
                            shuffledSamples,
                            response.subscriptions,
                            response.incrementalSubscriptions
                        )
                    )

                    // Publish the subscriptions early once any mailbox has finished fetching
                    if (response.mailboxes.any { it.done } && response.subscriptions != null) {
                        scope.send(
                            SuccessSamples(
                                response.subscriptions!!,
                                response.mailboxes
                            )
                        )
                    }

                    // Wait for the suggested retry delay, 2 seconds by default, before fetching again
                    delay(response.retry?.toLong() ?: 2000L)

                    // Reuses the token read at the start of this attempt instead of loading the
                    // user again.
                    response = subscriptionRepository.fetchSubscriptions(accessToken)
                    done = response.done
                }

                scope
                    .send(
                        SuccessSamples(
                            response.subscriptions!!,
                            response.mailboxes
                        )
                    )
                // Closing makes isClosedForSend true, so the outer loop exits without another
                // attempt.
                scope.close()
            } catch (e: Exception) {
                timber.log.Timber.tag("FetchAllSubscriptions")
                n7.c_2.u()
                if (e is CancellationException) {
                    scope.close()
                } else {
                    // For example, five failures in a row bring count to 5, which ends the loop
                    // and triggers the check below.
                    count++
                }
            }
        }

        // Holds only when every attempt failed; a closed channel or a completed fetch leaves count
        // below the limit.
        if (count == maxAttemptAmount) {
            scope.send(LoadState)
            scope.close()
        }
    }
}
