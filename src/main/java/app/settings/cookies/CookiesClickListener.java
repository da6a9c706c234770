/*
 * Handles taps on the two rows of the cookie settings screen. Each tap first logs a click event,
 * then either shows the cookie consent dialog or opens the cookie policy screen. One listener
 * class serves both rows: the action passed at construction picks the branch, and the fragment
 * supplies the analytics manager, activity and context.
 */
package app.settings.cookies;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;

import tracking.Analytics;
import analytics.AnalyticsTarget;
import events.EventType;
import app.consent2.CookiesDialogFragment2;
import intents.AttachmentPreviews;
import app.resource.AnalyticsUtils;
import kotlin.Pair;
import pages.ShareType;

public final class CookiesClickListener implements View.OnClickListener {
    public final CookiesSettingsFragment fragment;
    /**
     * ACTION_CUSTOMIZE selects the dialog branch. Any other value, not only ACTION_POLICY, falls
     * to the default policy branch.
     */
    public final int action;

    public static final int ACTION_CUSTOMIZE = 0;
    public static final int ACTION_POLICY = 1;

    public CookiesClickListener(CookiesSettingsFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case ACTION_CUSTOMIZE:
                Analytics.logEvent(
                        fragment.getAnalyticsManager(),
                        EventType.CLICK,
                        AnalyticsTarget.COOKIES_MANAGE,
                        null,
                        null,
                        28);
                // A detached fragment has no activity, so the dialog is skipped, though the click
                // has already been logged.
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    if (fragmentManager != null) {
                        Fragment dialogFragment = new CookiesDialogFragment2();
                        // The dialog receives a bundle holding KEY_SETTINGS set to true.
                        dialogFragment.setArguments(AnalyticsUtils.toBundle(new Pair[]{new Pair("KEY_SETTINGS", Boolean.TRUE)}));
                        String tag = CookiesDialogFragment2.class.getName();
                        // Add the dialog only once, keyed by its class name.
                        if (fragmentManager.findFragmentByTag(tag) == null) {
                            a_2 fragmentTransaction = new a_2(fragmentManager);
                            fragmentTransaction.c(0, dialogFragment, tag, 1);
                            fragmentTransaction.e(true);
                        }
                    }
                }
                break;
            default:
                Analytics.logEvent(
                        fragment.getAnalyticsManager(),
                        EventType.CLICK,
                        AnalyticsTarget.COOKIES_POLICY,
                        null,
                        null,
                        28);
                // requireContext throws IllegalStateException when the fragment is not attached,
                // unlike the null-checked activity in the other branch.
                Context context = fragment.requireContext();
                fragment.startActivity(AttachmentPreviews.createIntent(context, ShareType.COOKIES));
        }
    }
}
