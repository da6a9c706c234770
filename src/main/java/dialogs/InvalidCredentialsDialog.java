/*
 * Shows a non-cancelable dialog for rejected login credentials, using the AppPasswordFormBinding
 * layout it shares with AppPasswordHelpDialog. onCreateView inflates the binding and drops the
 * title bar, and onStart clears the window background. onViewCreated sets the title, description,
 * detail and both button labels, makes those five views visible and attaches a
 * DismissClickListener to each of the three buttons. Unlike the help dialog, it keeps no activity
 * listener.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import app.dispatch2.AppPasswordFormBinding;

import com.google.android.material.button.MaterialButton;

import io.solvevia.android.R;

import ym.j;

public final class InvalidCredentialsDialog extends DialogFragment {
    /**
     * Assigned in onCreateView; onViewCreated reads it and relies on the fragment lifecycle
     * calling onCreateView first.
     */
    public AppPasswordFormBinding binding;

    @Override
    public final void onAttach(Context context) {
        j.e("context", context);
        super.onAttach(context);
        getActivity();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        j.e("inflater", inflater);
        this.binding = AppPasswordFormBinding.inflate(inflater, container);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before the window
                // gets its content.
                window.requestFeature(1);
            }
        }
        AppPasswordFormBinding appPasswordFormBinding = this.binding;
        j.b(appPasswordFormBinding);
        return (ConstraintLayout) appPasswordFormBinding.root;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // With cancel disabled, back presses and outside taps do nothing; the dialog closes only
        // through its three buttons.
        setCancelable(false);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Color 0 is fully transparent and replaces the default dialog background.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        j.e("view", view);
        super.onViewCreated(view, bundle);
        AppPasswordFormBinding appPasswordFormBinding = this.binding;
        j.b(appPasswordFormBinding);
        ((TextView) appPasswordFormBinding.titleText).setText(R.string.invalid_credential_title);
        AppPasswordFormBinding appPasswordFormBinding2 = this.binding;
        j.b(appPasswordFormBinding2);
        ((TextView) appPasswordFormBinding2.descriptionText).setText(R.string.invalid_credential_text_check_login);
        AppPasswordFormBinding appPasswordFormBinding3 = this.binding;
        j.b(appPasswordFormBinding3);
        ((TextView) appPasswordFormBinding3.detailText).setText(R.string.invalid_credential_text_check_imap);
        AppPasswordFormBinding appPasswordFormBinding4 = this.binding;
        j.b(appPasswordFormBinding4);
        ((MaterialButton) appPasswordFormBinding4.primaryButton).setText(R.string.invalid_credential_cta_activate_imap);
        AppPasswordFormBinding appPasswordFormBinding5 = this.binding;
        j.b(appPasswordFormBinding5);
        ((MaterialButton) appPasswordFormBinding5.secondaryButton).setText(R.string.invalid_credential_cta_try_again);
        AppPasswordFormBinding appPasswordFormBinding6 = this.binding;
        j.b(appPasswordFormBinding6);
        ((TextView) appPasswordFormBinding6.titleText).setVisibility(0);
        AppPasswordFormBinding appPasswordFormBinding7 = this.binding;
        j.b(appPasswordFormBinding7);
        ((TextView) appPasswordFormBinding7.descriptionText).setVisibility(0);
        AppPasswordFormBinding appPasswordFormBinding8 = this.binding;
        j.b(appPasswordFormBinding8);
        ((TextView) appPasswordFormBinding8.detailText).setVisibility(0);
        AppPasswordFormBinding appPasswordFormBinding9 = this.binding;
        j.b(appPasswordFormBinding9);
        ((MaterialButton) appPasswordFormBinding9.primaryButton).setVisibility(0);
        AppPasswordFormBinding appPasswordFormBinding10 = this.binding;
        j.b(appPasswordFormBinding10);
        ((MaterialButton) appPasswordFormBinding10.secondaryButton).setVisibility(0);
        AppPasswordFormBinding appPasswordFormBinding11 = this.binding;
        j.b(appPasswordFormBinding11);
        ((MaterialButton) appPasswordFormBinding11.primaryButton).setOnClickListener(new DismissClickListener(this, 0));
        AppPasswordFormBinding appPasswordFormBinding12 = this.binding;
        j.b(appPasswordFormBinding12);
        ((MaterialButton) appPasswordFormBinding12.secondaryButton).setOnClickListener(new DismissClickListener(this, 1));
        AppPasswordFormBinding appPasswordFormBinding13 = this.binding;
        j.b(appPasswordFormBinding13);
        ((ImageButton) appPasswordFormBinding13.closeButton).setOnClickListener(new DismissClickListener(this, 2));
    }
}
