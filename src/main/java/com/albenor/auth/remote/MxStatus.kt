package com.albenor.auth.remote

import androidx.annotation.Keep

/**
 * The backend's verdict on an email's mail server (provider check) and on an auth request.
 */
@Keep
enum class MxStatus {
    KNOWN,
    COULD_BE_RECONNECTED,
    SHOULD_BE_RECONNECTED,
    SHOULD_BE_MAGIC_CONNECTED,
    SHUTDOWN,
    UNKNOWN,
    UNREACHABLE,
    DEFAULT_PROVIDER,
    INVALID_ARGUMENTS,
    INVALID_DOMAIN,
    INVALID_EMAIL,
    MALFORMED_EMAIL,
    NOT_FOUND,
    NOT_SUPPORTED,
    OK,
    PENDING,
    PENDING_FORWARD,
}
