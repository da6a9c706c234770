/*
 * Handles the demo tutorial sheet's two buttons, both of which close the sheet.
 */
package app.tutorial2

import android.content.Intent
import android.view.View
import io.solvevia.android.view.landing.demo.tutorial.DemoTutoCardActivity

/** The two buttons of the demo tutorial sheet: 0 "show tutorial" opens the tutorial card, 1 "back" closes the sheet. */
class TutorialLandingClickListener(
  private val sheet: TutorialLandingSheet,
  private val index: Int
) : View.OnClickListener {
  override fun onClick(view: View) {
    // Any index other than 0 only dismisses.
    if (index == 0) {
      val context = sheet.requireContext()
      context.startActivity(Intent(context, DemoTutoCardActivity::class.java))
    }
    // Runs after startActivity so the sheet closes behind the card; the state-loss variant avoids
    // a throw when state is already saved.
    sheet.dismissAllowingStateLoss()
  }
}
