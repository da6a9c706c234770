/*
 * Builds two kinds of Intent: an explicit one for a given activity class with its extras bundled,
 * and an ACTION_VIEW one whose data is the parsed URL, or has no data when the URL is null.
 */
package ek

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf

/** Intents of the login screens: the activity [cls] with [extras] as its extras. */
object IntentUtils {

    @JvmStatic
    fun createIntent(context: Context, cls: Class<*>, vararg extras: Pair<String, Any?>): Intent =
        Intent(context, cls).putExtras(bundleOf(*extras))

    /** Opens [url] in the browser. */
    @JvmStatic
    fun browserIntent(url: String?): Intent = Intent(Intent.ACTION_VIEW, url?.let { Uri.parse(it) })
}
