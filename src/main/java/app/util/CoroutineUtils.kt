/*
 * Builds and starts activity intents whose extras are packed into a Bundle. Every variant goes
 * through intentFor, so extras are handled the same way everywhere.
 */
package app.util

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf

/** The shrinker's outlined intent helpers, under the name their callers use. */
object CoroutineUtils {
    /** An intent for [activity] carrying [extras]. */
    @JvmStatic
    fun intentFor(context: Context, activity: Class<*>, extras: Array<out Pair<String, Any?>>): Intent =
        Intent(context, activity).putExtras(bundleOf(*extras))

    @JvmStatic
    fun intentOf(context: Context, activity: Class<*>, extras: Array<out Pair<String, Any?>>): Intent =
        intentFor(context, activity, extras)

    /**
     * Vararg form for Kotlin callers; the array reaches intentFor unchanged.
     */
    @JvmStatic
    fun createIntent(context: Context, activity: Class<*>, vararg extras: Pair<String, Any?>): Intent =
        intentFor(context, activity, extras)

    /**
     * Builds the intent and starts it at once through the given context, adding no flags.
     */
    @JvmStatic
    fun startActivity(context: Context, activity: Class<*>, extras: Array<out Pair<String, Any?>>) =
        context.startActivity(intentFor(context, activity, extras))
}
