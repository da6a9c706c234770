/*
 * Base class for bottom sheets. getTheme and onCreateDialog are final and both read
 * getBottomSheetTheme, so a subclass overrides that one method to restyle both the fragment and
 * its BottomSheetDialog. By default the theme is BottomSheetDialogTheme.
 */
package app.auth.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import io.solvevia.android.R;

public class BaseBottomSheetDialogFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    @Override
    public final int getTheme() {
        return getBottomSheetTheme();
    }

    public int getBottomSheetTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Context requireContext = requireContext();
        return new com.google.android.material.bottomsheet.BottomSheetDialog(requireContext, getBottomSheetTheme());
    }
}
