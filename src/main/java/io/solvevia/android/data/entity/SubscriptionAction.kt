/*
 * Pairs an email with a sender; both the action and my-actions bodies list these.
 */
package io.solvevia.android.data.entity

data class SubscriptionAction(val email: String, val sender: String)
