/*
 * Wraps a list of email-sender pairs as one action payload.
 */
package io.solvevia.android.data.entity

data class SubscriptionActionBody(val subscriptions: List<SubscriptionAction>)
