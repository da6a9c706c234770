/*
 * Stores KEY_REVIEW_ASKED as true in the file named packageName plus "_preferences", the name
 * PreferenceManager uses by default.
 */
package cleaning

import android.content.Context

/** Runs when the in-app review flow ends: the review is not asked for again. */
class ReviewFlowCallback(private val fragment: CleaningFragment, private val kind: Int) : () -> Unit {

    override fun invoke() {
        // A detached fragment has no context, so nothing is stored.
        val context = fragment.context ?: return
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
            .edit().putBoolean("KEY_REVIEW_ASKED", true).apply()
    }
}
