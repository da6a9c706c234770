/*
 * Bridges MenuBuilder.Callback to two methods of its own: default implementations send item
 * selection to onNavigationItemSelected and mode changes to onAttach, so an implementer writes
 * only those two.
 */
package m;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/** A menu's callback under the names the code gives its two methods. */
public interface MenuListener extends MenuBuilder.Callback {
    boolean onNavigationItemSelected(MenuBuilder menu, MenuItem item);

    void onAttach(MenuBuilder menu);

    @Override
    default boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return onNavigationItemSelected(menu, item);
    }

    @Override
    default void onMenuModeChange(MenuBuilder menu) {
        onAttach(menu);
    }
}
