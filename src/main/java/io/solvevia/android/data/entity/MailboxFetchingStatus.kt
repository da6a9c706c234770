/*
 * Tracks one mailbox's fetch progress: its address, a completion flag and a count that defaults to
 * zero.
 */
package io.solvevia.android.data.entity

data class MailboxFetchingStatus(
  val email: String,
  val done: Boolean,
  val count: Int = 0
)
