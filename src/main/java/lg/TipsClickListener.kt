/*
 * Forwards a click to the consent activity's view model, passing the provider the activity holds
 * when the click happens.
 */
package lg

import android.view.View
import io.solvevia.android.view.consent.ConsentActivity

/** Next on the consent screen: accepts the consent for the screen's provider. */
class TipsClickListener(private val activity: ConsentActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.viewModel.accept(activity.provider)
    }
}
