/*
 * Runs the action for one settings entry, chosen by the actionId given at construction;
 * SettingsFragment creates one listener per entry. Actions 0, 5, 9 and 11 replace the fragment in
 * layoutContainer with a sub-settings screen. Actions 2, 3, 4, 6, 7, 12 and 13 start a web page
 * activity for a ShareType, and 10 starts AddInboxActivity. Actions 1, 8, 15 and the default
 * branch call AppUtils helpers for contact, the install prompt or the store page, and 14 shows the
 * logout sheet. Most paths that need the hosting activity do nothing when the fragment is not
 * attached.
 */
package app.collect;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.navigation.ResultKt;

import analytics.AnalyticsTarget;
import events.EventType;

import app.auth.DataSettingsFragment;
import app.auth2.NotificationSettingsFragment;
import app.callbacks2.TransitionType;
import app.helpers.AppUtils;
import app.settings.appearance.AppearanceSettingsFragment;
import app.settings.cookies.CookiesSettingsFragment;

import io.solvevia.android.R;
import io.solvevia.android.view.login.AddInboxActivity;
import io.solvevia.android.view.web.StaticWebViewActivity;

import java.util.Arrays;

import kotlin.Pair;

import previews.AttachmentPreviews;

import pages.ShareType;

import tracking.Analytics;

import app.util.CoroutineUtils;

import ym.j;

// Handles the clicks of the settings screen entries, selected by actionId.
public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Fixed for each listener; the values 0 to 15 have their own case and any other value opens
     * the store page.
     */
    public final int actionId;
    /**
     * The settings screen whose context, analytics manager and parent FragmentManager the actions
     * use.
     */
    public final SettingsFragment fragment;

    public SettingsClickListener(SettingsFragment settingsFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = settingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                int defaultNightMode = AppCompatDelegate.getDefaultNightMode();
                // Maps the night mode to an analytics label: 1 (MODE_NIGHT_NO) gives light, 2
                // (MODE_NIGHT_YES) gives dark, and any other mode, for example follow-system (-1),
                // gives auto.
                String str = defaultNightMode != 1 ? defaultNightMode != 2 ? "auto" : "dark" : "light";
                Analytics.trackEvent(this.fragment.getAnalyticsManager(), EventType.CLICK, AnalyticsTarget.APPEARANCE, str, null, 8);
                FragmentManager parentFragmentManager = this.fragment.getParentFragmentManager();
                j.d("getParentFragmentManager(...)", parentFragmentManager);
                // Replacing the settings fragment in layoutContainer tears its view down, which
                // runs its onDestroyView and clears its arguments.
                ResultKt.replaceFragment(parentFragmentManager, new AppearanceSettingsFragment(), R.id.layoutContainer, true, TransitionType.SLIDE, 16);
                return;
            case 1:
                FragmentActivity activity = this.fragment.getActivity();
                // getActivity is null once the fragment is detached; the click is then dropped
                // instead of crashing.
                if (activity != null) {
                    AppUtils.openContact(activity);
                    return;
                }
                return;
            case 2:
                FragmentActivity activity2 = this.fragment.getActivity();
                if (activity2 != null) {
                    int webViewState = StaticWebViewActivity.STATE;
                    // The intent is built against the activity but started from the fragment;
                    // cases 3, 4, 6, 7, 12 and 13 do the same with other ShareType values.
                    this.fragment.startActivity(AttachmentPreviews.createIntent(activity2, ShareType.FAQ));
                    return;
                }
                return;
            case 3:
                FragmentActivity activity3 = this.fragment.getActivity();
                if (activity3 != null) {
                    int webViewState2 = StaticWebViewActivity.STATE;
                    this.fragment.startActivity(AttachmentPreviews.createIntent(activity3, ShareType.TERMS));
                    return;
                }
                return;
            case 4:
                FragmentActivity activity4 = this.fragment.getActivity();
                if (activity4 != null) {
                    int webViewState3 = StaticWebViewActivity.STATE;
                    this.fragment.startActivity(AttachmentPreviews.createIntent(activity4, ShareType.PRIVACY));
                    return;
                }
                return;
            case 5:
                FragmentManager parentFragmentManager2 = this.fragment.getParentFragmentManager();
                j.d("getParentFragmentManager(...)", parentFragmentManager2);
                ResultKt.replaceFragment(parentFragmentManager2, new DataSettingsFragment(), R.id.layoutContainer, true, TransitionType.SLIDE, 16);
                return;
            case 6:
                FragmentActivity activity5 = this.fragment.getActivity();
                if (activity5 != null) {
                    int webViewState4 = StaticWebViewActivity.STATE;
                    this.fragment.startActivity(AttachmentPreviews.createIntent(activity5, ShareType.IMPRESSUM));
                    return;
                }
                return;
            case 7:
                FragmentActivity activity6 = this.fragment.getActivity();
                if (activity6 != null) {
                    int webViewState5 = StaticWebViewActivity.STATE;
                    this.fragment.startActivity(AttachmentPreviews.createIntent(activity6, ShareType.HDPP));
                    return;
                }
                return;
            case 8:
                j.e("this$0", this.fragment);
                FragmentActivity activity7 = this.fragment.getActivity();
                if (activity7 != null) {
                    // Same as case 15: the install card and the icon both lead to the install
                    // prompt.
                    AppUtils.showInstallPrompt(activity7);
                    return;
                }
                return;
            case 9:
                FragmentManager parentFragmentManager3 = this.fragment.getParentFragmentManager();
                j.d("getParentFragmentManager(...)", parentFragmentManager3);
                ResultKt.replaceFragment(parentFragmentManager3, new CookiesSettingsFragment(), R.id.layoutContainer, true, TransitionType.SLIDE, 16);
                return;
            case 10:
                j.e("this$0", this.fragment);
                // Logged before the activity check, so the click is counted even when the fragment
                // is detached.
                Analytics.trackEvent(this.fragment.getAnalyticsManager(), EventType.CLICK, AnalyticsTarget.ADD_INBOX, null, null, 28);
                FragmentActivity activity8 = this.fragment.getActivity();
                if (activity8 != null) {
                    CoroutineUtils.startActivity(activity8, AddInboxActivity.class, new Pair[0]);
                    return;
                }
                return;
            case 11:
                FragmentManager parentFragmentManager4 = this.fragment.getParentFragmentManager();
                j.d("getParentFragmentManager(...)", parentFragmentManager4);
                ResultKt.replaceFragment(parentFragmentManager4, new NotificationSettingsFragment(), R.id.layoutContainer, true, TransitionType.SLIDE, 16);
                return;
            case 12:
                FragmentActivity activity9 = this.fragment.getActivity();
                if (activity9 != null) {
                    int webViewState6 = StaticWebViewActivity.STATE;
                    this.fragment.startActivity(AttachmentPreviews.createIntent(activity9, ShareType.PRIVACY_RIGHTS));
                    return;
                }
                return;
            case 13:
                FragmentActivity activity10 = this.fragment.getActivity();
                if (activity10 != null) {
                    int webViewState7 = StaticWebViewActivity.STATE;
                    this.fragment.startActivity(AttachmentPreviews.createIntent(activity10, ShareType.VDP));
                    return;
                }
                return;
            case 14:
                // A new sheet is created on every click but only added when none is already
                // present under the class-name tag, so repeated taps while the sheet is shown
                // don't stack copies.
                Fragment logoutBottomSheet = new LogoutBottomSheet();
                FragmentManager parentFragmentManager5 = this.fragment.getParentFragmentManager();
                j.d("getParentFragmentManager(...)", parentFragmentManager5);
                String name = LogoutBottomSheet.class.getName();
                if (parentFragmentManager5.findFragmentByTag(name) == null) {
                    // LogoutBottomSheet.onAttach finds this SettingsFragment through the target
                    // fragment; without it the confirm button does nothing.
                    logoutBottomSheet.setTargetFragment(this.fragment, 0);
                    androidx.fragment.app.FragmentTransaction transactionBuilder = parentFragmentManager5.beginTransaction();
                    transactionBuilder.add(logoutBottomSheet, name);
                    // Allowing state loss lets the click go through after onSaveInstanceState, at
                    // the cost of the sheet being lost if the state is later restored.
                    transactionBuilder.commitAllowingStateLoss();
                    return;
                }
                return;
            case 15:
                j.e("this$0", this.fragment);
                FragmentActivity activity11 = this.fragment.getActivity();
                if (activity11 != null) {
                    AppUtils.showInstallPrompt(activity11);
                    return;
                }
                return;
            default:
                Object[] formatArgs = new Object[1];
                // Unlike the other cases this uses requireContext, which throws when the fragment
                // is not attached. SettingsFragment passes 16 to reach this branch.
                Context requireContext = this.fragment.requireContext();
                j.d("requireContext(...)", requireContext);
                formatArgs[0] = requireContext.getPackageName();
                // The package name fills %1$s, so a package named x.y yields the store details
                // address ending in id=x.y.
                AppUtils.openUrl(requireContext, String.format("https://play.google.com/store/apps/details?id=%1$s", Arrays.copyOf(formatArgs, 1)));
                return;
        }
    }
}
