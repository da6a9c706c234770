/*
 * Handles clicks on the buttons of BadProviderDialogFragment, with one listener class serving
 * every button and an integer variant choosing the action. Variant 1 opens RentaVikActivity with
 * the address the dialog was shown for and then closes the dialog. Every other variant only closes
 * it.
 */
package app.auth.dialog2;

import app.util.CommonUtils;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.albenor.auth.presentation.advanced.RentaVikActivity;

import ym.j;

public final class BadProviderClickListener implements View.OnClickListener {
    /**
     * BadProviderDialogFragment passes 0 in its unsupported-provider layout, and 1 and 2 in its
     * manual-setup layout.
     */
    public final int variant;
    public final BadProviderDialogFragment fragment;

    public BadProviderClickListener(BadProviderDialogFragment badProviderDialogFragment, int i) {
        this.variant = i;
        this.fragment = badProviderDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                BadProviderDialogFragment badProviderDialogFragment = this.fragment;
                j.e("this$0", badProviderDialogFragment);
                // Closes the dialog through the state-loss-tolerant form, so the dismissal is
                // committed even when the host has already saved its state.
                badProviderDialogFragment.dismissAllowingStateLoss();
                return;
            case 1:
                BadProviderDialogFragment badProviderDialogFragment2 = this.fragment;
                int initTrigger = RentaVikActivity.initTrigger;
                FragmentActivity requireActivity = badProviderDialogFragment2.requireActivity();
                j.d("requireActivity(...)", requireActivity);
                // The address comes from the fragment's EMAIL argument and is passed on under the
                // same key name, "EMAIL".
                kotlin.Pair[] pairArr = {new kotlin.Pair("EMAIL", (String) badProviderDialogFragment2.email$delegate.getValue())};
                badProviderDialogFragment2.startActivity(CommonUtils.createIntent(requireActivity, RentaVikActivity.class, pairArr));
                // The dialog is closed only after the activity start is requested, so the fragment
                // is still attached when requireActivity and startActivity run.
                badProviderDialogFragment2.dismiss();
                return;
            default:
                BadProviderDialogFragment badProviderDialogFragment3 = this.fragment;
                j.e("this$0", badProviderDialogFragment3);
                badProviderDialogFragment3.dismiss();
                return;
        }
    }
}
