/*
 * Deletes a list of subscriptions on the IO dispatcher and drives a rollback confirm dialog
 * through its loading, result and error states. The presenter supplies both pieces: its view is
 * cast to the dialog and its dependency to the repositories. A mode picks the deleter: the kept
 * deleter, the auto-deleted deleter, or both, each over its own filtered share of the list. The
 * continuation class is a suspend function object that forwards to the delete routine, so a
 * coroutine scope can launch it.
 */
package app.rollback

import app.fragment.args.CleaningMode
import app.helpers.AppUtils
import app.subscriptions.AutoDeletedSubscriptionsDeleter
import app.subscriptions.KeptSubscriptionsDeleter
import io.solvevia.android.R
import io.solvevia.android.data.entity.Subscription
import com.albenor.auth.presentation.customviews.ProgressButton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Deletes the given subscriptions while the dialog shows its progress state.
 * [mode] 0 treats every subscription as kept, 1 splits them by their action,
 * any other value treats every subscription as auto-deleted.
 */
suspend fun deleteSubscriptions(
    deleteState: RollbackPresenter,
    list: List<Subscription>,
    mode: Int
) {
    // Any exception thrown here, including a failed cast, ends in the catch below, so the user
    // sees a toast instead of a crash. The finally block hides the loading state on every path.
    try {
        (deleteState.view as RollbackConfirmDialog?)?.let {
            (it.binding!!.confirmButton as ProgressButton).showLoading()
        }
        // If the dependency is not a Repositories, this cast throws and no deletion runs.
        val deleteParams = deleteState.dependency as Repositories
        when (mode) {
            0 -> {
                val keptDeleter = KeptSubscriptionsDeleter(
                    Dispatchers.IO,
                    deleteParams.subscriptionRepository,
                    deleteParams.userRepository
                )
                withContext(Dispatchers.IO) {
                    keptDeleter.deleteSubscriptions(list)
                }
            }

            1 -> {
                // Subscriptions whose action is neither AUTO_DELETED nor KEPT are skipped. For
                // example, actions [AUTO_DELETED, KEPT, other] send one item to each deleter and
                // leave the third alone. Auto-deleted items go first, so if they throw, kept items
                // are not deleted.
                if (list.any { it.action == CleaningMode.AUTO_DELETED }) {
                    val autoDeletedDeleter = AutoDeletedSubscriptionsDeleter(
                        Dispatchers.IO,
                        deleteParams.subscriptionRepository,
                        deleteParams.userRepository
                    )
                    val autoDeleted = list.filter { it.action == CleaningMode.AUTO_DELETED }
                    withContext(autoDeletedDeleter.dispatcher) {
                        autoDeletedDeleter.deleteSubscriptions(autoDeleted)
                    }
                }
                if (list.any { it.action == CleaningMode.KEPT }) {
                    val keptDeleter = KeptSubscriptionsDeleter(
                        Dispatchers.IO,
                        deleteParams.subscriptionRepository,
                        deleteParams.userRepository
                    )
                    val kept = list.filter { it.action == CleaningMode.KEPT }
                    withContext(keptDeleter.dispatcher) {
                        keptDeleter.deleteSubscriptions(kept)
                    }
                }
            }

            else -> {
                val autoDeletedDeleter = AutoDeletedSubscriptionsDeleter(
                    Dispatchers.IO,
                    deleteParams.subscriptionRepository,
                    deleteParams.userRepository
                )
                withContext(Dispatchers.IO) {
                    autoDeletedDeleter.deleteSubscriptions(list)
                }
            }
        }
        (deleteState.view as RollbackConfirmDialog?)?.let {
            // This is reached only after deletion finished without an exception. It reports result
            // code 3004 to the target fragment before dismissing.
            it.targetFragment?.onActivityResult(0, 3004, null)
            it.dismissAllowingStateLoss()
        }
    } catch (e: Exception) {
        (deleteState.view as RollbackConfirmDialog?)?.context?.let {
            // If the dialog or its context is null, no toast is shown.
            AppUtils.showToast(it, R.string.error_occurred)
        }
    } finally {
        (deleteState.view as RollbackConfirmDialog?)?.hideLoading()
    }
}

/** The launch block ConfirmClickListener hands to the presenter's scope. */
class DeleteSubscriptionsContinuation(
    private val presenter: RollbackPresenter,
    private val list: List<Subscription>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val mode: Int
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope and completion are ignored, so deletion runs in the launching coroutine.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = deleteSubscriptions(presenter, list, mode)
}
