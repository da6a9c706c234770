/*
 * Holds a list of subscriptions, which is null when the field is absent.
 */
package io.solvevia.android.data.entity

data class SubscriptionsMyActionsListResponse(val subscriptions: List<Subscription>?)
