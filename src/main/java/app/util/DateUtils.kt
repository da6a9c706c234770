package app.util

import android.widget.EditText
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.animation.AttachmentsSectionLambda
import app.animation.PartnerCodeLambda
import tracking.Analytics

/** The email suggestions list under an address field (add inbox), drawn by [PartnerCodeLambda]. */
object DateUtils {

    /**
     * Draws [items] under [input]; a picked one fills the field and is tracked on [callback]. Bit 4 of [defaults]
     * leaves the rows' text colour unspecified (their style's), bit 8 gives no [tint] (the theme's list background).
     */
    @JvmStatic
    fun showSection(items: List<*>, input: EditText, color: Long, tint: j1.t_2?, callback: Analytics, composer: Composer, changed: Int, defaults: Int) {
        val c = composer.startRestartGroup(-1380612327)
        val textColor = if (defaults and 4 != 0) Color.Unspecified.value.toLong() else color
        val background = if (defaults and 8 != 0) null else tint
        PartnerCodeLambda(background, input, items, textColor, changed, callback).invoke(c, changed)
        // Recomposition reruns this call with the same arguments.
        @Suppress("UNCHECKED_CAST")
        c.endRestartGroup()?.updateScope(AttachmentsSectionLambda(items, input, color, tint, callback, changed, defaults) as (Composer, Int) -> Unit)
    }
}
