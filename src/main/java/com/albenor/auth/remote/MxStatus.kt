package com.albenor.auth.remote

import androidx.annotation.Keep

/**
 * The backend's verdict on an address when looking up its provider (ProviderResponse.status).
 */
@Keep
enum class MxStatus {
    OK,
    KNOWN,
    DEFAULT_PROVIDER,
    UNKNOWN,
    PENDING,
    PENDING_FORWARD,
    NOT_FOUND,
    NOT_SUPPORTED,
    UNREACHABLE,
    SHUTDOWN,
    INVALID_ARGUMENTS,
    INVALID_DOMAIN,
    INVALID_EMAIL,
    MALFORMED_EMAIL,
    COULD_BE_RECONNECTED,
    SHOULD_BE_RECONNECTED,
    SHOULD_BE_MAGIC_CONNECTED,
}
