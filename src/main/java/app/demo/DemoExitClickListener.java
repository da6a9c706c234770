/*
 * Handles two buttons for the given BottomSheetDemoFragment, picked by kind. Kind 0 logs a click
 * event, starts the intent from createLandingIntent and finishes the host activity. Any other kind
 * logs a different click category and dismisses the sheet. Both branches read the fragment's
 * viewModel and cast it to Analytics.
 */
package app.demo;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import tracking.Analytics;
import events.EventCategory;
import events.EventType;
import navigation.AppUtilsKt;
import io.solvevia.android.view.landing.demo.DiscoveryModeActivity;

public final class DemoExitClickListener implements View.OnClickListener {
    public final int kind;
    public final BottomSheetDemoFragment exitDialog;

    public DemoExitClickListener(BottomSheetDemoFragment bottomSheetDemoFragment, int i10) {
        this.kind = i10;
        this.exitDialog = bottomSheetDemoFragment;
    }

    public final void onClick(View view) {
        int i10 = this.kind;
        BottomSheetDemoFragment bottomSheetDemoFragment = this.exitDialog;
        switch (i10) {
            case 0:
                Analytics.logEvent((Analytics) bottomSheetDemoFragment.viewModel.getValue(), EventType.CLICK, EventCategory.DEMO_MODE_EXIT_CONNECT_MAILBOX, null, null, 12);
                int i11 = DiscoveryModeActivity.COMPANION_ID;
                Context requireContext = bottomSheetDemoFragment.requireContext();
                ym.j.d("requireContext(...)", requireContext);
                bottomSheetDemoFragment.startActivity(AppUtilsKt.createLandingIntent(requireContext));
                // getActivity can return null once the fragment is detached, so the host is
                // finished only when present; finishing removes it from the task, and back does
                // not return to it.
                Activity activity = bottomSheetDemoFragment.getActivity();
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            default:
                Analytics.logEvent((Analytics) bottomSheetDemoFragment.viewModel.getValue(), EventType.CLICK, EventCategory.DEMO_MODE_EXIT_CONTINUE_DEMO, null, null, 12);
                // dismissAllowingStateLoss still dismisses after the host state has been saved,
                // where a plain dismiss would throw.
                bottomSheetDemoFragment.dismissAllowingStateLoss();
                return;
        }
    }
}
