/*
 * Display form of stats whose referrals field is a var, so it can be set after creation.
 */
package io.solvevia.android.data.entity

data class StatsDisplay(
	val user: UserStats,
	val global: GlobalStats,
	var referrals: Referrals? = null
) {

	companion object {
		val EMPTY = StatsDisplay(
			user = UserStats(0, 0, 0, 0, 0),
			global = GlobalStats(0, 0, 0),
			)
	}
}
