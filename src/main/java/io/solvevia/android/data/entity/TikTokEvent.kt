/*
 * Builds a TikTok event payload whose snake_case keys come from SerializedName; only data must be
 * given, while the source fields and the test code have defaults.
 */
package io.solvevia.android.data.entity

import com.google.gson.annotations.SerializedName

data class TikTokEvent(
    @SerializedName("event_source") val eventSource: String = "web",
    @SerializedName("event_source_id") val eventSourceId : String = "YOUR_TIKTOK_EVENT_SOURCE_ID",
    @SerializedName("test_event_code") val testEventCode: String? = null,
    val data: List<DataTikTok>
)
