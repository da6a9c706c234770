package io.solvevia.android.data.entity

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Serializable subscription stats in which Gson reads the JSON key co2 into co2Subscriptions.
 */
data class StatsSubscription(
	val deleted: Deleted,
	val blocked: Int,
	@SerializedName("co2") val co2Subscriptions: Double,
): Serializable
