/*
 * Builds explicit intents for an activity class and starts them, with extras packed into a Bundle.
 */
package navigation

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf

/** Intents to the app's screens, with extras given as name-value pairs. */
object Intents {
    @JvmStatic
    @JvmOverloads
    fun createIntent(context: Context, activity: Class<*>, extras: Array<out Pair<String, Any?>> = emptyArray()): Intent =
        Intent(context, activity).putExtras(bundleOf(*extras))

    /**
     * Same as createIntent with no extras.
     */
    @JvmStatic
    fun intentFor(context: Context, activity: Class<*>): Intent = createIntent(context, activity)

    @JvmStatic
    @JvmOverloads
    fun startActivity(context: Context, activity: Class<*>, extras: Array<out Pair<String, Any?>> = emptyArray()) {
        // Builds the intent with createIntent and starts it on the given context.
        context.startActivity(createIntent(context, activity, extras))
    }
}
