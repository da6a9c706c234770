package com.albenor.auth.remote

import androidx.annotation.Keep

/**
 * isOAuth and userFormStatus default to false when omitted from the constructor.
 */
@Keep
data class ProviderResponse(
    val status: MxStatus,
    val provider: String?,
    /**
     * Indicate if the provider is OAuth or not
     */
    val isOAuth: Boolean = false,
    /**
     * Marker to check if the provider requires the user to fill out a form or not
     */
    val userFormStatus: Boolean = false
)
