/*
 * Summarizes referrals; the JSON key referrals fills referees.
 */
package io.solvevia.android.data.entity

import com.google.gson.annotations.SerializedName

/**
 * sqm defaults to five times trees, so trees 2.0 gives sqm 10.0.
 */
data class Referrals(
        @SerializedName("referrals") val referees: List<Referee>,
        val trees: Double,
        val sqm: Double = trees * 5,
        val id: Int? = 0
)
