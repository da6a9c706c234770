/*
 * Nine outcomes of an address lookup: the provider is known, the address cannot be used and why,
 * or which kind of reconnection it needs.
 */
package com.albenor.auth.remote

import androidx.annotation.Keep

/**
 * The backend's verdict on an address when looking up its provider (ProviderResponse.status).
 */
@Keep
enum class MxStatus {
    KNOWN,
    UNKNOWN,
    UNREACHABLE,
    SHUTDOWN,
    INVALID_ARGUMENTS,
    MALFORMED_EMAIL,
    COULD_BE_RECONNECTED,
    SHOULD_BE_RECONNECTED,
    SHOULD_BE_MAGIC_CONNECTED,
}
