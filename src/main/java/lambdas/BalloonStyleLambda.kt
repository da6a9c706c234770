/*
 * Styles a balloon builder through its h callback, choosing the change by kind; only the
 * background color is touched.
 */
package lambdas

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.skydoves.balloon.Balloon

/**
 * Configures the attachment onboarding tooltip's balloon once, when it is remembered: its
 * background takes the theme's tooltip color. Kind 2 is the attachments tab's tooltip, kind 3 the
 * one placed at a given position.
 */
class BalloonStyleLambda(private val kind: Int, private val color: Long) : xm.c_2<Balloon.Builder, Unit> {
    override fun h(p1: Balloon.Builder) {
        when (kind) {
            // color holds Compose's packed Color bits, so toULong keeps them as they are and
            // toArgb turns them into the 32-bit ARGB int the builder takes; any other kind leaves
            // the builder unchanged.
            2, 3 -> p1.setBackgroundColor(Color(color.toULong()).toArgb())
        }
    }
}
