/*
 * Posts OpenSettings for kind 12, and ShowCards for any other kind including the default 0, into
 * the fragment's view model state.
 */
package cleaning

import android.view.View

/**
 * Clicks of the cleaning screen's banner and cards entry: [kind] 12 (an empty scan's banner) opens
 * the settings, the others show the cards.
 */
class CleaningClickListener(private val fragment: CleaningFragment, private val kind: Int = 0) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.viewModel().state.value = if (kind == 12) OpenSettings else ShowCards
    }
}
