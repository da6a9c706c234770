package app.collect

import android.content.Intent
import app.account.UserRepositoryImpl
import app.account.logout
import app.cleaning.ComponentHolder2
import app.util.CoroutineUtils
import io.solvevia.android.data.entity.User
import io.solvevia.android.view.splashscreen.SplashScreenActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The settings presenter's coroutines, by kind: 0 logs out (server, then local wipe, then the
 * splash screen), 1 keeps the account rows in step with the stored user.
 */
class DeleteParams(
    @JvmField val presenter: HelpState,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { if (kind == 0) logout() else collectAccounts() }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun collectAccounts() {
        val userRepository = presenter.componentHolder.secondary as UserRepositoryImpl
        @Suppress("UNCHECKED_CAST")
        (userRepository.userFlow() as Flow<User?>).filterNotNull().collect(CollectorAdapter(0, presenter))
    }

    private suspend fun logout() {
        val userRepository = presenter.componentHolder.secondary as UserRepositoryImpl
        // A failed server call (offline, expired token) still signs the user out on this device.
        try {
            userRepository.logout()
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
        }
        (presenter.componentHolder.primary as ComponentHolder2).removeAccessToken()
        val activity = presenter.fragment?.activity ?: return
        val intent = CoroutineUtils.intentFor(activity, SplashScreenActivity::class.java, arrayOf())
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
    }
}
