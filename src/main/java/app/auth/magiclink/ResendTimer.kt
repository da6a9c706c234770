/*
 * Counts 30 seconds in one-second ticks, writing the time left on the screen and restoring the
 * resend button at the end.
 */
package app.auth.magiclink

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import io.solvevia.android.R

/** Counts down before the link may be sent again: the seconds left show in textViewTryIn, then the resend button comes back. */
class ResendTimer(private val fragment: MagicLinkCheckInboxFragment) : CountDownTimer(30_000L, 1_000L) {

    override fun onTick(millisUntilFinished: Long) {
        // Ticks that arrive after the view is gone change nothing.
        val binding = fragment.binding ?: return
        (binding.buttonResend as TextView).visibility = View.GONE
        (binding.textViewTryIn as TextView).text = fragment.getString(R.string.magic_try_in, (millisUntilFinished / 1000).toInt() + 1)
    }

    override fun onFinish() {
        // Skipped when the view is gone, so the button is not restored on a destroyed view.
        val binding = fragment.binding ?: return
        (binding.textViewTryIn as TextView).visibility = View.GONE
        (binding.buttonResend as TextView).visibility = View.VISIBLE
    }
}
