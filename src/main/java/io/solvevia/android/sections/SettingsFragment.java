/*
 * Shows the settings section: each refresh of the section removes the top view, collapses the app
 * bar, sets the title and lets the current account's Settings fill the inflated settings layout.
 */
package io.solvevia.android.sections;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.solvevia.android.MainActivity;
import io.solvevia.android.R;
import io.solvevia.android.accounts.Account;
import io.solvevia.android.accounts.Settings;
import io.solvevia.android.utils.Solvevia;
import io.solvevia.android.utils.Tracker;

public class SettingsFragment extends Sections.Fragment {

    @Override
    public void track() {
        Tracker.onPageChange("settings");
    }

    @Override
    public String page() {
        return "settings";
    }

    @Override
    public void doing(MainActivity activity, View view) {

        if (activity != null) {

            // No top
            activity.topView(null);

            // Title
            activity.setTitle(R.string.section_settings);
            activity.expandAppBar(false);

            // Fill account UI
            final Account account = Solvevia.Account.get(activity);
            // Without an account only the title and app bar are updated.
            if (account != null) {

                // Settings
                final Settings settings = account.settings();
                // The activity is fetched again with getActivity instead of reusing the activity
                // argument.
                settings.fill((MainActivity) getActivity(), view);
            }
        }
    }

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(R.layout.fragment_settings, container, false);
    }
}
