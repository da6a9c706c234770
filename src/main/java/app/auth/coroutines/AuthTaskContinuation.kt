/*
 * Runs one of three unrelated suspending jobs, picked by kind, after casting the two arguments to
 * what that kind expects. The caller builds the block with its arguments and kind, then invokes it
 * in a coroutine scope; the scope itself is never read. Kind 8 gives a Boolean, and every other
 * kind gives Unit.
 */
package app.auth.coroutines

import android.content.Context
import android.net.ConnectivityManager
import app.account.SubscriptionRepositoryImpl
import app.auth.provider.SettingsViewModel
import app.network.NetworkChecker
import io.solvevia.android.data.entity.Subscription
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspending block shared by several callers; [kind] selects the work that runs. Kind 8 tells
 * whether the device has a connected network (NetworkChecker), kind 20 keeps the typed add-inbox
 * address (SettingsViewModel), kind 22 stores the fetched
 * subscriptions in the subscription dao (FetchPresenter, run on the repository's IO dispatcher).
 */
@Suppress("UNCHECKED_CAST")
class AuthTaskContinuation(
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    /** The forms the callers use: the completion they pass (null) is not kept. */
    constructor(firstArg: Any?, secondArg: Any?, completion: Continuation<*>?, kind: Int) : this(firstArg, secondArg, kind)

    /**
     * Two-argument form that leaves the second argument null. Only kind 8 works with it, because
     * kind 20 and the default branch cast the second argument to a non-null type and throw on
     * null.
     */
    constructor(firstArg: Any?, completion: Continuation<*>?, kind: Int) : this(firstArg, null as Any?, kind)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Any kind other than 8 or 20 falls to the subscription branch, so a wrong kind shows up
        // as a ClassCastException on firstArg.
        return when (kind) {
            8 -> {
                val checker = firstArg as NetworkChecker
                // The connectivity service is looked up again on every call; nothing is cached
                // between invocations.
                val cm = checker.context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // No active network gives null, so this is false both offline and while a network
                // exists but is not connected.
                val networkInfo = cm.activeNetworkInfo
                networkInfo != null && networkInfo.isConnected
            }
            20 -> {
                // Each edit of the add-inbox field: the typed address becomes the one to check.
                (firstArg as SettingsViewModel).email = secondArg as String
                Unit
            }
            else -> {
                val repository = firstArg as SubscriptionRepositoryImpl
                // The stored list is replaced whole by the one received.
                repository.subscriptionDao.replaceAll(secondArg as List<Subscription>)
                Unit
            }
        }
    }
}
