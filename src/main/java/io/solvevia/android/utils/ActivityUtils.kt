/*
 * Holds a single helper that ends the caller's whole task by delegating to the platform's
 * finishAffinity.
 */
package io.solvevia.android.utils

import android.app.Activity

object ActivityUtils {
    /** Finishes [activity] and every activity below it in its task, so the next screen starts a fresh stack. */
    fun clearStack(activity: Activity) = activity.finishAffinity()
}
