/*
 * IMAP connection settings, where server and port may be null but secured may not.
 */
package io.solvevia.android.data.entity

data class ImapSettings(
    val server: String?,
    val port: Int?,
    val secured: Boolean
)
