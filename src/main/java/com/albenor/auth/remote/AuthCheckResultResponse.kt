/*
 * Result of an auth check, holding a token, a user and a status.
 */
package com.albenor.auth.remote

import androidx.annotation.Keep

@Keep
data class AuthCheckResultResponse(
    val token: String,
    val user: UserDto,
    val status: AuthStatus,
)
