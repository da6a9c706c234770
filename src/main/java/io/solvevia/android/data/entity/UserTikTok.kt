/*
 * Holds a ttclid and an external id; Gson maps externalId to the key external_id.
 */
package io.solvevia.android.data.entity

import com.google.gson.annotations.SerializedName as JsonName

data class UserTikTok(
    val ttclid: String,
    @JsonName("external_id")
    val externalId: String,
)
