/*
 * Event payload with user and page; Gson reads and writes eventTime under the key event_time.
 */
package io.solvevia.android.data.entity

import com.google.gson.annotations.SerializedName as b_2

data class DataTikTok(
	val event: String,
	@b_2("event_time")
	val eventTime: Long,
	val user: UserTikTok,
	val page: PageTikTok
)
