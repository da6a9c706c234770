package ek

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf

/** Intents of the login screens: the activity [cls] with [extras] as its extras. */
object IntentUtils {

    @JvmStatic
    fun createIntent(context: Context, cls: Class<*>, vararg extras: Pair<String, Any?>): Intent =
        Intent(context, cls).putExtras(bundleOf(*extras))
}
