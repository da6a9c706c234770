/*
 * Immutable account record with status flags, writable through Java object serialization.
 */
package io.solvevia.android.data.entity

import java.io.Serializable

/**
 * providerShutdown and isPrincipal default to false, so callers may omit them.
 */
data class Account(
    val id: String,
    val email: String,
    val provider: String,
    val isActive: Boolean,
    val invalidGrant: Boolean,
    val providerShutdown: Boolean = false,
    val inFoxPanel: Boolean,
    val isPrincipal: Boolean = false,
) : Serializable
