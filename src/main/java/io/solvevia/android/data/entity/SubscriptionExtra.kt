/*
 * Holds one extra item's text, position and tag; Gson maps the JSON key cta onto callToActionUrl.
 */
package io.solvevia.android.data.entity

import com.google.gson.annotations.SerializedName

data class SubscriptionExtra(
    val id: String,
    val title: String,
    val subtitle: String,
    @SerializedName("cta") val callToActionUrl: String,
    val position: Int,
    val tag: String
)
