/*
 * Wraps email-sender pairs in a list, the same shape as the action body.
 */
package io.solvevia.android.data.entity

data class SubscriptionsMyActionsBody(val subscriptions: List<SubscriptionAction>)
