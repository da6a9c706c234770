/*
 * Enum of the card tutorial's three steps, each carrying its resource ids and an arrow index.
 */
package app.tutorial3

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import io.solvevia.android.R

/**
 * One step of the 3-step card tutorial: its title and the title's highlight color, the step
 * indicator, and which arrow shows (0 top, 1 right, 2 left; Back shows from index 1 on).
 */
enum class TutoCardStyle(
    @StringRes val title: Int,
    @ColorRes val textStyle: Int,
    @DrawableRes val imageRes: Int,
    val arrowIndex: Int
) {
    /**
     * Declaration order is step order: the indicators run 1 to 3 and each arrowIndex equals its
     * entry's ordinal, so moving an entry means changing its drawable and arrow too.
     */
    TUTO_AUTO_DELETE(R.string.tuto_auto_delete_title, R.color.autodelete, R.drawable.ic_indicator_1, 0),
    TUTO_DELETE(R.string.tuto_delete_title, R.color.delete, R.drawable.ic_indicator_2, 1),
    TUTO_KEEP(R.string.tuto_keep_title, R.color.keep, R.drawable.ic_indicator_3, 2)
}
