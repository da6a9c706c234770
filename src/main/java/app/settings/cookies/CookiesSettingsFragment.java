/*
 * Shows the cookie settings screen. onCreateView inflates the layout, checks that three required
 * child views exist and keeps the root and the two setting rows in a holder. onViewCreated then
 * sets the toolbar title and attaches a click listener to each row, reading the holder that
 * onCreateView filled, so it depends on that call order. onStart logs a screen event each time the
 * fragment starts.
 */
package app.settings.cookies;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.fragment.app.FragmentActivity;

import analytics.AnalyticsEvent;
import databinding.MultiViewHolder;
import app.appbar.AppBarKt;
import app.ui.base.AbstractServicesFragment;
import views.ViewFinder;

import io.solvevia.android.R;
import io.solvevia.android.view.settings.views.CategorySettingView;
import io.solvevia.android.view.settings.views.SimpleSettingView;

public final class CookiesSettingsFragment extends AbstractServicesFragment {
    /**
     * Holds the root ScrollView and the customize and policy rows; first and second are read in
     * onViewCreated.
     */
    public MultiViewHolder cookiesSettingsBinding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings_cookies, container, false);
        // Id of the view being looked up, reported if it is missing.
        int missingId = R.id.containerSettingsAccount;
        // The account container is only checked for presence, not kept. Before each lookup
        // missingId is set to the id being checked, so the exception names the first view not
        // found: if the customize row is absent, the message names settingsCookiesCustomize.
        if ((CategorySettingView) ViewFinder.findChildView(view, R.id.containerSettingsAccount) != null) {
            // The layout root must be a ScrollView, or this cast throws ClassCastException.
            ScrollView root = (ScrollView) view;
            missingId = R.id.settingsCookiesCustomize;
            SimpleSettingView customizeView = (SimpleSettingView) ViewFinder.findChildView(view, R.id.settingsCookiesCustomize);
            if (customizeView != null) {
                missingId = R.id.settingsCookiesPolicy;
                SimpleSettingView policyView = (SimpleSettingView) ViewFinder.findChildView(view, R.id.settingsCookiesPolicy);
                if (policyView != null) {
                    cookiesSettingsBinding = new MultiViewHolder(root, customizeView, policyView, 2);
                    // Returning here skips the exception below, which is reached only when a
                    // lookup fails.
                    return root;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // Failing fast here keeps onViewCreated from working with an unfilled holder.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onStart() {
        super.onStart();
        getAnalyticsManager().logEvent(requireActivity(), AnalyticsEvent.SETTINGS_COOKIES, false);
    }

    @Override
    public final void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        FragmentActivity activity = getActivity();
        if (activity != null) {
            String string = getString(R.string.settings_cookies);
            // The title is set only while the fragment has an activity.
            AppBarKt.setToolbarTitle(activity, string, true, 10);
        }

        ((SimpleSettingView) cookiesSettingsBinding.first).setOnClickListener(new CookiesClickListener(this, CookiesClickListener.ACTION_CUSTOMIZE));
        ((SimpleSettingView) cookiesSettingsBinding.second).setOnClickListener(new CookiesClickListener(this, CookiesClickListener.ACTION_POLICY));
    }
}
