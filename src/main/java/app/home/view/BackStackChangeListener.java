/*
 * Runs each time a fragment attaches to the HomeActivity. Unless the bottom navigation has
 * actionNewsletters selected, it hides binding.first, clears the subtitle, and hides the icon and
 * image. This happens when the current page is STATS, or SETTINGS with a SettingsFragment in
 * layoutContainer. The activity's binding and currentPage are read on every call, and if either is
 * null the call ends in an exception. So attachments must only happen after the activity has set
 * both.
 */
package app.home.view;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

import app.collect.SettingsFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import databinding.MultiLayoutBinding;

import io.solvevia.android.R;
import io.solvevia.android.view.home.HomeActivity;

import ym.j;

public final class BackStackChangeListener implements FragmentOnAttachListener {
    public final HomeActivity activity;

    public BackStackChangeListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAttachFragment(FragmentManager fragmentManager, Fragment fragment) {
        int unused = HomeActivity.$stable;
        j.e("fragmentManager", fragmentManager);
        HomeActivity homeActivity = this.activity;
        // Looked up by container id rather than taken from the fragment argument, so the check
        // sees whatever now occupies layoutContainer.
        Fragment currentFragment = homeActivity.getSupportFragmentManager().findFragmentById(R.id.layoutContainer);
        MultiLayoutBinding binding = homeActivity.binding;
        if (binding == null) {
            j.k("binding");
            throw null;
        }
        if (((BottomNavigationView) binding.second).getSelectedItemId() != R.id.actionNewsletters) {
            HomePage currentPage = homeActivity.currentPage;
            if (currentPage == null) {
                j.k("currentPage");
                throw null;
            }
            // && binds tighter than ||, so STATS matches with any fragment, while SETTINGS also
            // needs a SettingsFragment.
            if (currentPage == HomePage.SETTINGS && currentFragment instanceof SettingsFragment || currentPage == HomePage.STATS) {
                MultiLayoutBinding binding1 = homeActivity.binding;
                if (binding1 == null) {
                    j.k("binding");
                    throw null;
                }
                ((LinearLayout) binding1.first).setVisibility(8);
                MultiLayoutBinding binding2 = homeActivity.binding;
                if (binding2 == null) {
                    j.k("binding");
                    throw null;
                }
                binding2.subtitle.setText(null);
                MultiLayoutBinding binding3 = homeActivity.binding;
                if (binding3 == null) {
                    j.k("binding");
                    throw null;
                }
                binding3.icon.setVisibility(8);
                MultiLayoutBinding binding4 = homeActivity.binding;
                if (binding4 == null) {
                    j.k("binding");
                    throw null;
                }
                ((ImageView) binding4.image).setVisibility(8);
                return;
            }
        }
    }
}
