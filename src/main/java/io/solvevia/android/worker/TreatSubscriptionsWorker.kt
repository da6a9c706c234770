/*
 * A CoroutineWorker that loads the stored user, then handles each pending action state in turn.
 * For each state it reads the rows, posts them with the user's token to the matching endpoint, and
 * deletes them locally once the call returns. The returned Result tells WorkManager to stop or to
 * run again later. currentRequestId is a process-wide slot outside that flow, null until something
 * sets it.
 */
package io.solvevia.android.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.account.SubscriptionRepositoryImpl
import app.account.UserRepositoryImpl
import io.solvevia.android.data.entity.Subscription
import io.solvevia.android.data.entity.SubscriptionAction
import io.solvevia.android.data.entity.SubscriptionActionBody
import io.solvevia.android.data.entity.SubscriptionActionState
import java.util.UUID
import kotlinx.coroutines.withContext
import repository.SubscriptionRepository
import repository.UserRepository
import io.solvevia.android.data.entity.SubscriptionActionResponse
import retrofit2.Call
import retrofit2.await

/**
 * Sends the actions the user took on subscriptions (delete, block, keep), which wait in the local
 * table with their action state, to the server and drops the rows sent. Scheduled by
 * TaggedHolder.scheduleTreatSubscriptionsWork after KEY_ACTION_DELAY.
 */
class TreatSubscriptionsWorker(
    @JvmField val subscriptionStore: SubscriptionRepository,
    @JvmField val userStore: UserRepository,
    context: Context,
    workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result = treatSubscriptions()

    /**
     * Each state goes in its own request; a failed request leaves its rows for the next run.
     */
    suspend fun treatSubscriptions(): Result {
        val users = userStore as UserRepositoryImpl
        val user = withContext(users.ioDispatcher) { users.userDao.getUser() }
        // A missing user or token returns failure rather than retry, so WorkManager does not run
        // this request again.
        val token = user?.token ?: return Result.failure()
        val store = subscriptionStore as SubscriptionRepositoryImpl
        return try {
            withContext(store.ioDispatcher) {
                val dao = store.subscriptionDao
                // The order is fixed: deletes, then blocks, then keeps. If the block call throws
                // after the deletes were sent, the delete rows are already gone, so only block and
                // keep rows wait for the retry.
                for (state in listOf(SubscriptionActionState.TO_DELETE, SubscriptionActionState.TO_BLOCK, SubscriptionActionState.TO_KEEP)) {
                    val pending: List<Subscription> = dao.getByActionState(state.state)
                    // Empty states are skipped, so a run with nothing pending makes no request and
                    // succeeds.
                    if (pending.isEmpty()) continue
                    val body = SubscriptionActionBody(pending.map { SubscriptionAction(it.email, it.sender) })
                    val call: Call<SubscriptionActionResponse> = when (state) {
                        SubscriptionActionState.TO_DELETE -> store.api.deleteSubscriptions(token, body)
                        SubscriptionActionState.TO_BLOCK -> store.api.blockSubscriptions(token, body)
                        else -> store.api.keepSubscriptions(token, body)
                    }
                    // Retrofit's await throws HttpException on a non-2xx status, such as 401, and
                    // the catch then returns Result.retry.
                    call.await()
                    dao.remove(pending)
                }
            }
            Result.success()
        } catch (e: Exception) {
            Result.retry()
        }
    }

    companion object {
        /** The id of the request last enqueued by TaggedHolder, which StatsViewModel watches. */
        @JvmField
        var currentRequestId: UUID? = null
    }
}
