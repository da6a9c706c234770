/*
 * Holds a list of per-email status entries for an action result.
 */
package io.solvevia.android.data.entity

data class SubscriptionActionResponse(val statuses: List<SubscriptionActionStatus>)
