/*
 * Holds one subscription's sender, email, counts, open rate and action state as a mutable
 * Serializable data class. Two read-only helpers derive display values from the stored fields: a
 * month/year date string and a spam flag.
 */
package io.solvevia.android.data.entity

import app.fragment.args.CleaningMode
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale
import util.DateUtils

data class Subscription(
    var sender: String,
    var email: String,
    var count: Int,
    var name: String,
    var openRate: Int,
    var invalidGrant: Boolean,
    var actionState: SubscriptionActionState = SubscriptionActionState.NONE,
    var date: String? = null,
    var incrementalComputed: Boolean = false,
    var spoumConfidence: Double = 0.0,
    var action: CleaningMode = CleaningMode.NONE,
    var notSeen: Boolean = false
) : Serializable {

    /**
     * Zero-argument form: empty strings, zero numbers, false flags, NONE states and a null date.
     */
    constructor() : this(
        sender = "",
        email = "",
        count = 0,
        name = "",
        openRate = 0,
        invalidGrant = false,
        actionState = SubscriptionActionState.NONE,
        date = null,
        incrementalComputed = false,
        spoumConfidence = 0.0,
        action = CleaningMode.NONE,
        notSeen = false
    )

    // Reformats the stored date as month/year; null when missing or unparsable.
    fun getDisplayDate(): String? {
        return if (date != null) {
            try {
                var dateFormat = SimpleDateFormat("MM/yyyy", Locale.getDefault())
                // A null parse result makes !! throw, and the catch turns that into null like any
                // other parse error.
                var currentDate = DateUtils.defaultDateFormat().parse(date)!!
                dateFormat.format(currentDate)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
    }

    fun isSpam(): Boolean {
        // Strictly greater: a confidence of exactly 0.5 is not spam, while 0.51 is.
        return spoumConfidence > 0.5
    }
}
