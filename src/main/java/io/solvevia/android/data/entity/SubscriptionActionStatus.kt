/*
 * Associates one email with a status string, one entry per response item.
 */
package io.solvevia.android.data.entity

data class SubscriptionActionStatus(val email: String, val status: String)
