package io.solvevia.android.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the JSON key co2 onto co2Orders, next to the order count.
 */
data class StatsOrders(
	val count: Int,
	@SerializedName("co2") val co2Orders:Double
)
