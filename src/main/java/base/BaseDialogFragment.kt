/*
 * Base dialog fragment that gives every subclass the shared analytics tracker.
 */
package base

import androidx.fragment.app.DialogFragment
import app.util.CommonUtils
import tracking.Analytics

/** The app's dialogs: a DialogFragment that reaches the app's analytics. */
open class BaseDialogFragment : DialogFragment() {

    /**
     * Throws if the app has not yet set CommonUtils.analytics.
     */
    fun tracker(): Analytics = CommonUtils.analytics
}
