/*
 * Shows a logout confirmation bottom sheet for the settings screen. onAttach picks up the
 * SettingsFragment set as the target fragment, onCreateView inflates the layout and builds the
 * binding from its required views, and onViewCreated gives the two buttons
 * LogoutSheetClickListener instances with actions 0 and 1. The listener reads settingsFragment
 * back, so it only has a value between onAttach and onDetach, which clears it again.
 */
package app.collect;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.auth.dialog.BaseBottomSheetDialogFragment;

import com.google.android.material.button.MaterialButton;

import databinding.ConsentStepBinding;

import io.solvevia.android.R;

import views.ViewFinder;

import ym.j;

public final class LogoutBottomSheet extends BaseBottomSheetDialogFragment {
    /**
     * Set in onCreateView and read in onViewCreated; it holds the root and both buttons.
     */
    public ConsentStepBinding binding;
    /**
     * Null when there is no target fragment or the target is not a SettingsFragment; the confirm
     * action then does nothing.
     */
    public SettingsFragment settingsFragment;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        j.e("context", context);
        super.onAttach(context);
        Fragment targetFragment = getTargetFragment();
        // A target of any other type is dropped instead of cast, so it cannot raise a
        // ClassCastException here.
        this.settingsFragment = targetFragment instanceof SettingsFragment ? (SettingsFragment) targetFragment : null;
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        j.e("inflater", layoutInflater);
        View inflate = layoutInflater.inflate(R.layout.bottom_sheet_logout, viewGroup, false);
        // missingId is moved forward before each lookup, so if buttonPositive is absent the
        // exception names buttonPositive and not buttonNegative.
        int missingId = R.id.buttonNegative;
        MaterialButton materialButton = (MaterialButton) ViewFinder.findChildViewById(inflate, R.id.buttonNegative);
        if (materialButton != null) {
            missingId = R.id.buttonPositive;
            MaterialButton materialButton2 = (MaterialButton) ViewFinder.findChildViewById(inflate, R.id.buttonPositive);
            if (materialButton2 != null) {
                missingId = R.id.textViewTitle;
                // The title and handle views are only checked for presence and are not kept in the
                // binding.
                if (((TextView) ViewFinder.findChildViewById(inflate, R.id.textViewTitle)) != null) {
                    missingId = R.id.viewHandle;
                    if (((CardView) ViewFinder.findChildViewById(inflate, R.id.viewHandle)) != null) {
                        ConstraintLayout root = (ConstraintLayout) inflate;
                        this.binding = new ConsentStepBinding(root, materialButton, materialButton2, 0);
                        return root;
                    }
                }
            }
        }
        // Reached only when one of the four required views was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDetach() {
        super.onDetach();
        // Cleared so the sheet keeps no reference to the fragment once it is detached.
        this.settingsFragment = null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        j.e("view", view);
        super.onViewCreated(view, bundle);
        // The buttons are wired here, after onCreateView has set the binding: action 0 runs the
        // logout and action 1 dismisses the sheet.
        ConsentStepBinding consentStepBinding = this.binding;
        j.b(consentStepBinding);
        ((MaterialButton) consentStepBinding.howSubtitle).setOnClickListener(new LogoutSheetClickListener(this, 0));
        ConsentStepBinding consentStepBinding2 = this.binding;
        j.b(consentStepBinding2);
        ((MaterialButton) consentStepBinding2.goSubtitle).setOnClickListener(new LogoutSheetClickListener(this, 1));
    }
}
