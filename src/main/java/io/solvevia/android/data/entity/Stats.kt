/*
 * Pairs user and global stats, and offers a zeroed EMPTY instance plus conversion to StatsDisplay.
 */
package io.solvevia.android.data.entity

data class Stats(
    val id: Int = 0,
	val user: UserStats,
	val global: GlobalStats,
) {

	companion object {
		/**
		 * Every counter is zero, and id falls back to its default of 0.
		 */
		val EMPTY = Stats(
			user = UserStats(0, 0, 0, 0, 0),
			global = GlobalStats(0, 0, 0)
		)
	}

	/**
	 * The id is dropped, and referrals keeps its default of null.
	 */
	fun toDisplay(): StatsDisplay {
		return StatsDisplay(
			user = this.user,
			global = this.global
		)
	}
}
