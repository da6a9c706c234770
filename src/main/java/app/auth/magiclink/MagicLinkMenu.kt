/*
 * Handles only the toolbar's up arrow for the magic-link screens, sending it to the back
 * dispatcher.
 */
package app.auth.magiclink

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment

/** The magic-link screens' menu (kind 0 check inbox, 1 request): the toolbar's up arrow goes back. */
class MagicLinkMenu(private val fragment: Fragment, private val kind: Int) : MenuProvider {
    /**
     * No items are added.
     */
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Returning false leaves other items to other handlers; the kind is never read.
        if (menuItem.itemId != android.R.id.home) return false
        // Going through the dispatcher runs registered back callbacks, just as the back key would.
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        return true
    }
}
