/*
 * Holds a reconnect result with a token, user and auth status; stats default to zero counts but
 * may be null.
 */
package io.solvevia.android.data.entity

import com.albenor.auth.remote.AuthStatus

data class ReconnectCheckResultResponse(
    val token: String,
    val user: User,
    val status: AuthStatus,
    val stats: MailboxStats? = MailboxStats(
        actions = 0,
        newsletters = 0
    )
)
