/*
 * Handles the two buttons of NewAccountOnlyDialog, selected by caseIndex. Index 0 calls
 * AppUtils.openInstantApp when the dialog still has an activity, and every other index dismisses
 * the dialog.
 */
package app.landing;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.helpers.AppUtils;

import kotlin.support.Intrinsics;

public final class NewAccountClickHandler implements View.OnClickListener {
    public final NewAccountOnlyDialog owner;

    public NewAccountClickHandler(NewAccountOnlyDialog newAccountOnlyDialog, int i) {
        this.caseIndex = i;
        this.owner = newAccountOnlyDialog;
    }

    public final int caseIndex;

    @Override
    public final void onClick(View view) {
        int i = this.caseIndex;
        NewAccountOnlyDialog newAccountOnlyDialog = this.owner;
        switch (i) {
            case 0:
                Intrinsics.e("this$0", newAccountOnlyDialog);
                FragmentActivity activity = newAccountOnlyDialog.getActivity();
                // This case never dismisses, so the dialog stays open after the call. With no
                // activity the tap does nothing at all.
                if (activity != null) {
                    AppUtils.openInstantApp(activity);
                }
                return;
            default:
                Intrinsics.e("this$0", newAccountOnlyDialog);
                newAccountOnlyDialog.dismissAllowingStateLoss();
                return;
        }
    }
}
