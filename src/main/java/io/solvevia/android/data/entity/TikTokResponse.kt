/*
 * Maps a TikTok reply: its message, numeric code, request_id and an optional untyped data map.
 */
package io.solvevia.android.data.entity

import com.google.gson.annotations.SerializedName

data class TikTokResponse(
    val message: String,
    val code: Long,
    @SerializedName("request_id") val requestId: String,
    val data: Map<String, Any>?
)
