/*
 * Maps a token reply from snake_case keys; the token strings may be null, while expires_in is a
 * required integer.
 */
package io.solvevia.android.data.entity

import com.google.gson.annotations.SerializedName

data class TokenResponse(
    @SerializedName("access_token") val accessToken: String?,
    @SerializedName("refresh_token") val refreshToken: String?,
    @SerializedName("expires_in") val expiresIn: Int,
    @SerializedName("token_type") val tokenType: String?
)
