package sync

import io.solvevia.android.data.entity.MailboxFetchingStatus
import io.solvevia.android.data.entity.Subscription

/** What the inbox sync reports while the server fetches the mailboxes (u0_2 kind 19). */
sealed class SyncUpdate

/** The mailboxes' fetch state and the subscriptions found so far. */
class SyncProgress(
    @JvmField val statuses: List<MailboxFetchingStatus>,
    @JvmField val subscriptions: List<Subscription>,
) : SyncUpdate()

/** Subscriptions that came in since the last poll. */
class SubscriptionsBatch(@JvmField val subscriptions: List<Subscription>) : SyncUpdate()
