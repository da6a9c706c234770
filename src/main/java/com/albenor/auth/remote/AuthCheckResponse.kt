/*
 * Auth check status with a done flag, a retry count and a nullable result.
 */
package com.albenor.auth.remote

import androidx.annotation.Keep

@Keep
data class AuthCheckResponse(
    val done: Boolean,
    val retry: Int,
    val result: AuthCheckResultResponse?,
)
