package app.auth.dialog2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.solvevia.android.R;

import ym.j;

/**
 * The theme is set in two places, getTheme and onCreateDialog, and both must name
 * BottomSheetDialogTheme. onViewCreated stays open for subclasses.
 */
public class BottomSheetDialogBase extends BottomSheetDialogFragment {
    @Override
    public final int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        return new BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        j.e("view", view);
        super.onViewCreated(view, bundle);
    }
}
