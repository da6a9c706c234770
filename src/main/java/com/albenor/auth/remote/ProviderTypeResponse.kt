/*
 * Carries a provider name with two optional flags that default to null.
 */
package com.albenor.auth.remote

import androidx.annotation.Keep

@Keep
data class ProviderTypeResponse(
    val provider: String,
    val invalidGrant: Boolean? = null,
    val isShutdown: Boolean? = null
)
