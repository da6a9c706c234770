/*
 * Carries a subscription fetch result with a done flag, mailbox statuses, nullable lists and retry
 * value, and an action count and incremental list that default to zero and empty.
 */
package io.solvevia.android.data.entity

data class SubscriptionsResponse(
        val done: Boolean,
        val mailboxes: List<MailboxFetchingStatus>,
        val subscriptions: List<Subscription>?,
        val samples: List<Sample>?,
        val retry: Int?,
        val extras: List<SubscriptionExtra>? = null,
        val actions: Int = 0,
        val incrementalSubscriptions: List<Subscription> = listOf()
)
