/*
 * WorkManager calls doWork, which hands straight to fetchSubscriptions. That method runs
 * EnrollmentEventTask kind 11, given this worker, inside coroutineScope and returns the task's
 * result as the work Result.
 */
@file:Suppress("UNCHECKED_CAST")

package io.solvevia.android.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.auth.dialog.EnrollmentEventTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import repository.SubscriptionRepository
import repository.UserRepository

/**
 * Fetches the signed-in user's subscriptions and stores them in place of the local ones. Built by
 * app.worker.WorkerFactory with App's two repositories.
 */
class FetchSubscriptionsWorker(
    @JvmField val subscriptionStore: SubscriptionRepository,
    @JvmField val userStore: UserRepository,
    context: Context,
    workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters) {

    /**
     * coroutineScope waits for any child the task starts before returning. The cast throws if the
     * task ends with anything but a Result.
     */
    override suspend fun doWork(): Result = fetchSubscriptions()

    /**
     * No user, or a user without a token, fails without a network call; a failed fetch or save is
     * retried (EnrollmentEventTask kind 11).
     */
    suspend fun fetchSubscriptions(): Result = coroutineScope {
        (EnrollmentEventTask(this@FetchSubscriptionsWorker, null, 11) as suspend CoroutineScope.() -> Any?).invoke(this) as Result
    }
}
