/*
 * Response body holding the single token string returned by authentication.
 */
package com.albenor.auth.remote

import androidx.annotation.Keep

@Keep
data class AuthResponse(val token: String)
