/*
 * A suspend task with two paths chosen by kind: kind 10 stores a consent for email through a
 * ConsentStore, and every other kind removes email's subscriptions from the DAO and then from the
 * repository's in-memory state.
 */
package app.tasks

import app.account.SubscriptionRepositoryImpl
import app.referral.state.RefereesViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * A task on the stored mail data. Kind 21 drops the stored subscriptions of the mailbox email, here
 * and in the repository's subscription list; kind 10 (consent accepted for email) sends the data-access consent
 * for email to the backend (PUT auth/consent) through the consent view model's user store before the screen hears
 * SyncFinished.
 */
class DataTask(
    private val target: Any,
    private val email: String,
    continuation: kotlin.coroutines.Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 10) {
            val users = (target as RefereesViewModel).state.repository
            // A fresh ConsentStore on Dispatchers.IO is built on each run, over the repository
            // read from the view model's state at that moment.
            consent.ConsentStore(users, kotlinx.coroutines.Dispatchers.IO, 0).store(actions.UserAction.CONSENT, email)
            return
        }
        // A target that is not a SubscriptionRepositoryImpl throws ClassCastException here.
        val repository = target as SubscriptionRepositoryImpl
        val dao = repository.subscriptionDao
        // Emails are matched by exact String equality, so a row whose email differs only in letter
        // case is kept.
        val mailbox = dao.getByActionState(0, 1, 2, 3, 4).filter { it.email == email }
        dao.remove(mailbox)
        // A new filtered list is assigned rather than the old one being changed, so observers of
        // the state receive a new value.
        repository.subscriptionsState.value = repository.subscriptionsState.value.filter { it.email != email }
    }
}
