/*
 * Sends a tap on one of the fetch screen's buttons to the presenter, the helpers or the activity,
 * depending on kind.
 */
package app.fetch

import android.view.View
import io.solvevia.android.view.fetch.FetchActivity

/** The fetch screen's buttons; [kind] says which: results (0, 2, 3), retry (4), notifications (6), the instant app's download (7), settings (8, 9). */
class FetchClickListener(private val activity: FetchActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Every kind not listed, 8 and 9 but also 1 and 5, falls to the else branch and opens the
        // notification settings.
        when (kind) {
            0, 2, 3 -> activity.presenter.openHome()
            4 -> activity.presenter.startFetch()
            6 -> activity.presenter.launchIfAllowed()
            7 -> app.helpers.AppUtils.openInstantApp(activity)
            else -> activity.openNotificationSettings()
        }
    }
}
