package io.solvevia.android.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.account.SubscriptionRepositoryImpl
import app.account.UserRepositoryImpl
import kotlinx.coroutines.withContext
import repository.SubscriptionRepository
import repository.UserRepository
import io.solvevia.android.data.entity.SubscriptionsResponse
import retrofit2.Call
import retrofit2.await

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

    override suspend fun doWork(): Result = fetchSubscriptions()

    /**
     * No user, or a user without a token, fails without a network call; a failed fetch or save is
     * retried.
     */
    suspend fun fetchSubscriptions(): Result {
        val users = userStore as UserRepositoryImpl
        val user = withContext(users.ioDispatcher) { users.userDao.getUser() }
        val token = user?.token ?: return Result.failure()
        return try {
            val store = subscriptionStore as SubscriptionRepositoryImpl
            val call: Call<SubscriptionsResponse> = store.api.getSubscriptions(token)
            val response = withContext(store.ioDispatcher) { call.await() }
            val subscriptions = response.subscriptions
            if (subscriptions != null) {
                withContext(store.ioDispatcher) { store.subscriptionDao.replaceAll(subscriptions) }
            }
            Result.success()
        } catch (e: Exception) {
            Result.retry()
        }
    }
}
