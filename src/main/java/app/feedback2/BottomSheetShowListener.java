/*
 * Expands the feedback sheet to its full height each time its dialog is shown. It also stores the
 * sheet's BottomSheetBehavior on the fragment, so showReviewForm can expand the sheet again later
 * without searching the dialog.
 */
package app.feedback2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.solvevia.android.R;


public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    /**
     * The sheet whose dialog is searched and whose sheetBehavior field this listener writes.
     */
    public final FeedbackBottomSheet fragment;

    public BottomSheetShowListener(FeedbackBottomSheet feedbackBottomSheet) {
        this.fragment = feedbackBottomSheet;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        BottomSheetDialog sheetDialog;
        FrameLayout frameLayout;
        FeedbackBottomSheet feedbackBottomSheet = this.fragment;
        ym.j.e("this$0", feedbackBottomSheet);
        Dialog dialog = feedbackBottomSheet.getDialog();
        // Only a BottomSheetDialog is searched. For any other dialog, or a missing container, the
        // behavior stored by an earlier show is kept and applied again.
        if (dialog instanceof BottomSheetDialog) {
            sheetDialog = (BottomSheetDialog) dialog;
        } else {
            sheetDialog = null;
        }
        if (sheetDialog != null) {
            // design_bottom_sheet is the Material library's container view inside a
            // BottomSheetDialog. BottomSheetBehavior.from throws if that view's layout params
            // carry no such behavior.
            frameLayout = (FrameLayout) sheetDialog.findViewById(R.id.design_bottom_sheet);
        } else {
            frameLayout = null;
        }
        if (frameLayout != null) {
            feedbackBottomSheet.sheetBehavior = BottomSheetBehavior.from(frameLayout);
        }
        BottomSheetBehavior bottomSheetBehavior = feedbackBottomSheet.sheetBehavior;
        if (bottomSheetBehavior != null) {
            // State 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully instead of
            // stopping at its peek height.
            bottomSheetBehavior.setState(3);
        }
    }
}
