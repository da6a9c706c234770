/*
 * Declares the backend's connection outcomes as constants; the three reconnection values separate
 * a plain reconnection from one after an invalid grant and one through a magic link.
 */
package com.albenor.auth.remote

import androidx.annotation.Keep

/**
 * How a connection ended on the backend: a new user, a mailbox added to the user, a mailbox imported with its mails,
 * a mailbox reconnected (IV: after an invalid grant), or a magic link.
 */
@Keep
enum class AuthStatus {
    CREATED,
    ASSOCIATED,
    IMPORTED,
    RECONNECTED,
    RECONNECTED_IV,
    MAGIC_LINK,
    RECONNECTED_MAGIC_LINK,
}
