/*
 * Runs the action behind each button of FindOutMoreDialog. One ClickHandler is made per button
 * with a fixed caseIndex, and onClick switches on that index. Most cases open a static page
 * through AttachmentPreviews.createIntent with a ShareType; one sends a contact email, one opens
 * the cookie settings dialog and one only closes. Every case that returns normally ends with
 * dismissAllowingStateLoss on the owning dialog, so a tap always closes it. The mapping from
 * button to index lives in FindOutMoreDialog.onViewCreated, so an index changed here must be
 * changed there too.
 */
package app.landing;

import android.view.View;

import fragment.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.solvevia.android.view.web.StaticWebViewActivity;

import intents.AttachmentPreviews;

import pages.ShareType;

import app.helpers.AppUtils;

import app.consent2.CookiesDialogFragment2;

import app.resource.AnalyticsUtils;

import kotlin.support.Intrinsics;

import kotlin.Pair;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Every case takes its activity from this dialog. The page-opening cases use requireActivity,
     * so they throw instead of returning if the dialog is no longer attached.
     */
    public final FindOutMoreDialog owner;

    public ClickHandler(FindOutMoreDialog findOutMoreDialog, int i) {
        this.caseIndex = i;
        this.owner = findOutMoreDialog;
    }

    /**
     * Fixed at construction. Values 0 to 9 each have their own case, and every other value falls
     * to the privacy rights page. That includes the 10 that onViewCreated passes, and any negative
     * or larger index.
     */
    public final int caseIndex;

    @Override
    public final void onClick(View view) {
        int i = this.caseIndex;
        FindOutMoreDialog findOutMoreDialog = this.owner;
        switch (i) {
            case 0:
                int i2 = StaticWebViewActivity.L;
                // requireActivity is used rather than getActivity, so a detached dialog throws
                // here. Cases 1 and 6 instead skip their action quietly.
                FragmentActivity requireActivity = findOutMoreDialog.requireActivity();
                Intrinsics.d("requireActivity(...)", requireActivity);
                findOutMoreDialog.startActivity(AttachmentPreviews.createIntent(requireActivity, ShareType.FAQ));
                findOutMoreDialog.dismissAllowingStateLoss();
                return;
            case 1:
                FragmentActivity activity = findOutMoreDialog.getActivity();
                // getActivity can be null once the dialog is detached. Then no email is sent, but
                // the dialog is still dismissed below.
                if (activity != null) {
                    AppUtils.sendContactEmail(activity);
                }
                findOutMoreDialog.dismissAllowingStateLoss();
                return;
            case 2:
                // Close only: no page and no email.
                findOutMoreDialog.dismissAllowingStateLoss();
                return;
            case 3:
                int i3 = StaticWebViewActivity.L;
                FragmentActivity requireActivity2 = findOutMoreDialog.requireActivity();
                Intrinsics.d("requireActivity(...)", requireActivity2);
                findOutMoreDialog.startActivity(AttachmentPreviews.createIntent(requireActivity2, ShareType.TERMS));
                findOutMoreDialog.dismissAllowingStateLoss();
                return;
            case 4:
                int i4 = StaticWebViewActivity.L;
                FragmentActivity requireActivity3 = findOutMoreDialog.requireActivity();
                Intrinsics.d("requireActivity(...)", requireActivity3);
                findOutMoreDialog.startActivity(AttachmentPreviews.createIntent(requireActivity3, ShareType.PRIVACY));
                findOutMoreDialog.dismissAllowingStateLoss();
                return;
            case 5:
                int i5 = StaticWebViewActivity.L;
                FragmentActivity requireActivity4 = findOutMoreDialog.requireActivity();
                Intrinsics.d("requireActivity(...)", requireActivity4);
                findOutMoreDialog.startActivity(AttachmentPreviews.createIntent(requireActivity4, ShareType.COOKIES));
                findOutMoreDialog.dismissAllowingStateLoss();
                return;
            case 6:
                FragmentActivity cookiesActivity = findOutMoreDialog.getActivity();
                if (cookiesActivity != null) {
                    FragmentManager supportFragmentManager = cookiesActivity.getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        // Opens the cookie settings dialog unless one is already shown.
                        Fragment fragment = new CookiesDialogFragment2();
                        // The new fragment gets a single argument, KEY_SETTINGS set to true,
                        // packed into a bundle by AnalyticsUtils.bundleOf.
                        Pair[] pairs = new Pair[1];
                        Boolean settings = Boolean.TRUE;
                        pairs[0] = new Pair("KEY_SETTINGS", settings);
                        fragment.setArguments(AnalyticsUtils.bundleOf(pairs));
                        // The class name is both the lookup tag and the tag the fragment is added
                        // under. A second tap while the cookie dialog is showing finds it and adds
                        // nothing.
                        String name = CookiesDialogFragment2.class.getName();
                        if (supportFragmentManager.findFragmentByTag(name) == null) {
                            // The transaction goes through the activity's fragment manager, not
                            // this dialog's child manager, so the cookie dialog is not removed by
                            // the dismiss that follows.
                            BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
                            transaction.doAddOp(0, fragment, name, 1);
                            transaction.commitInternal(true);
                        }
                    }
                }
                // Reached even when the activity or its fragment manager is null, so the dialog
                // closes without opening anything.
                findOutMoreDialog.dismissAllowingStateLoss();
                return;
            case 7:
                int i6 = StaticWebViewActivity.L;
                FragmentActivity requireActivity5 = findOutMoreDialog.requireActivity();
                Intrinsics.d("requireActivity(...)", requireActivity5);
                // Only reachable from the button that onViewCreated wires while that view is
                // visible.
                findOutMoreDialog.startActivity(AttachmentPreviews.createIntent(requireActivity5, ShareType.IMPRESSUM));
                findOutMoreDialog.dismissAllowingStateLoss();
                return;
            case 8:
                int i7 = StaticWebViewActivity.L;
                FragmentActivity requireActivity6 = findOutMoreDialog.requireActivity();
                Intrinsics.d("requireActivity(...)", requireActivity6);
                findOutMoreDialog.startActivity(AttachmentPreviews.createIntent(requireActivity6, ShareType.HDPP));
                findOutMoreDialog.dismissAllowingStateLoss();
                return;
            case 9:
                int i8 = StaticWebViewActivity.L;
                FragmentActivity requireActivity7 = findOutMoreDialog.requireActivity();
                Intrinsics.d("requireActivity(...)", requireActivity7);
                findOutMoreDialog.startActivity(AttachmentPreviews.createIntent(requireActivity7, ShareType.VDP));
                findOutMoreDialog.dismissAllowingStateLoss();
                return;
            // caseIndex 10 lands here, because the switch has no case numbered 10.
            default:
                int i9 = StaticWebViewActivity.L;
                FragmentActivity requireActivity8 = findOutMoreDialog.requireActivity();
                Intrinsics.d("requireActivity(...)", requireActivity8);
                findOutMoreDialog.startActivity(AttachmentPreviews.createIntent(requireActivity8, ShareType.PRIVACY_RIGHTS));
                findOutMoreDialog.dismissAllowingStateLoss();
                return;
        }
    }
}
