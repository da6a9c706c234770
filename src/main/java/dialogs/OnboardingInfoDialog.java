/*
 * Shows the onboarding info layout as a dialog fragment whose button dismisses it, keeping the
 * binding only while its view exists.
 */
package dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import io.solvevia.android.databinding.DialogOnboardingInfoBinding;

/**
 * The onboarding's info dialog (ShowInfoDialogEvent): how the app handles the user's mail. Its button closes it.
 */
public final class OnboardingInfoDialog extends DialogFragment {
    public DialogOnboardingInfoBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Attach is false because the fragment adds the returned view itself.
        binding = DialogOnboardingInfoBinding.inflate(inflater, container, false);
        binding.buttonOk.setOnClickListener(view -> dismiss());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stays null until the next onCreateView, so the old views are not held.
        binding = null;
    }
}
