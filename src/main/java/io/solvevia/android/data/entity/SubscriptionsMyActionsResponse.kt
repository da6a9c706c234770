/*
 * Carries a single done flag as the whole response.
 */
package io.solvevia.android.data.entity

data class SubscriptionsMyActionsResponse(val done: Boolean)
