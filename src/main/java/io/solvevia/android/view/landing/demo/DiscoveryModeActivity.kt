package io.solvevia.android.view.landing.demo

import androidx.appcompat.view.ActionMode
import app.cleaning.ui.SubscriptionAdapter
import app.databinding.DiscoveryModeBinding
import app.helpers.AppUtils
import app.ui.base.BaseActivity
import io.solvevia.android.R

/** The demo ("discovery") mode that the demo tutorial card opens once its animations have run. */
class DiscoveryModeActivity : BaseActivity() {
    @JvmField
    var binding: DiscoveryModeBinding? = null

    /** The demo list's multi-selection mode, while one is shown. */
    @JvmField
    var actionMode: ActionMode? = null

    lateinit var listAdapter: SubscriptionAdapter

    /** Shows the number of selected newsletters as the selection mode's title. */
    fun updateSelectionTitle(selectedCount: Int) {
        val mode = actionMode ?: return
        val textFormat = resources.getQuantityString(R.plurals.cleaning_selected, selectedCount)
        mode.title = AppUtils.replacePlaceholders(textFormat, "numberOfSelectedNewsletters" to selectedCount.toString())
    }
}
