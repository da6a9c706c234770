/*
 * Runs one of two sender actions for SubscriptionsViewModel as a suspend function of a coroutine
 * scope, picked by kind. Kind 0 asks the server to remove the sender, drops it from the view
 * model's pending list and fetches the subscriptions again. Any other kind checks whether
 * reconnecting should be skipped, then posts an event with the sender's account.
 */
package app.subscriptions2

import accounts.AccountStatusRepository
import accounts.AccountsRepository
import data.SendersRepository
import io.solvevia.android.data.entity.Account
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.auth3.AuthPreferences
import repository.UserRepository as AccountsDataSource
import timber.log.Timber

class SenderActionCoroutine(
    private val viewModel: SubscriptionsViewModel,
    private val senderEmail: String,
) : suspend (CoroutineScope) -> Any? {
    /**
     * Stays 0 under the primary constructor, so that form removes the sender.
     */
    private var kind = 0

    /** The form the callers use: kind 0 removes the sender, 1 looks up its account to reconnect. */
    constructor(viewModel: SubscriptionsViewModel, senderEmail: String, completion: Continuation<*>?, kind: Int) : this(viewModel, senderEmail) { this.kind = kind }

    /**
     * Any kind other than 0 looks up the account, not only 1.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = if (kind == 0) syncSubscriptions() else fetchAccount()

    suspend fun syncSubscriptions() {
        try {
            SendersRepository(viewModel.dependencies.d as AuthPreferences, Dispatchers.IO)
                .removeSender(senderEmail)
        } catch (e: Exception) {
            // The sender is still dropped locally when the request fails.
        }

        val remaining = viewModel.pendingSubscriptions
            ?.toMutableList()
            ?.apply { removeAll { it.sender == senderEmail } }
        // fetchSubscriptions skips the sync while this list is non-empty; a null list stays null.
        viewModel.pendingSubscriptions = remaining

        val treatedCount = viewModel.getTreatedCount()

        viewModel.fetchSubscriptions(
            treatedCount,
            viewModel.pageSize,
            viewModel.filterEnabled,
        )
    }

    suspend fun fetchAccount() {
        val dependencies = viewModel.dependencies
        try {
            // When skipped, only ReconnectSkipped is posted and the account lookup never runs.
            if (AccountStatusRepository(dependencies.c as AccountsDataSource, Dispatchers.IO).shouldSkipReconnect()) {
                viewModel.postEvent(ReconnectSkipped.INSTANCE)
                return
            }

            val account: Account? = AccountsRepository(Dispatchers.IO, dependencies.c as AccountsDataSource)
                .findAccount(senderEmail)

            // A sender with no matching account posts nothing.
            if (account != null) {
                viewModel.postEvent(ReconnectAccount(account))
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
