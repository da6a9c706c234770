/*
 * Forwards every check change straight to the activity's view model. The button argument is not
 * read, so the listener fits any box.
 */
package tg

import android.widget.CompoundButton
import io.solvevia.android.view.consent.ConsentActivity

/** The consent box: its state goes to the screen's view model. */
class ConsentCheckedListener(private val activity: ConsentActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        activity.viewModel.setConsent(isChecked)
    }
}
