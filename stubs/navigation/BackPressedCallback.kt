// androidx.activity's addCallback lambda callback (library-internal class), on the real OnBackPressedCallback.
package navigation

import androidx.activity.OnBackPressedCallback

class BackPressedCallback(private val onBackPressed: (OnBackPressedCallback) -> Unit) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() = onBackPressed(this)
}
