package com.albenor.auth.remote

import androidx.annotation.Keep

/**
 * How a connected mailbox ended up on the account.
 */
@Keep
enum class AuthStatus {
    CREATED,
    ASSOCIATED,
    IMPORTED,
    RECONNECTED,
    RECONNECTED_IV,
    RECONNECTED_MAGIC_LINK,
    MAGIC_LINK,
}
