/*
 * Non-cancelable dialog fragment shown when login credentials fail. onCreateView inflates the
 * layout, checks that four required views exist and stores a SuccessBinding. onViewCreated
 * attaches the button's click listener, and onStart clears the window background and sets the
 * styled title. Both of those later callbacks depend on the binding set in onCreateView and fail
 * its null check without it.
 */
package auth.login.ui2;

import listeners.DeleteState;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.button.MaterialButton;

import io.solvevia.android.R;

import app.viewbinding.SuccessBinding;

import views.ViewFinder;

import textformat.TextFormatKt;

import kotlin.support.Intrinsics;

public final class LoginTimeoutDialog extends DialogFragment {
    /**
     * Set in onCreateView; null before that callback has run.
     */
    public SuccessBinding binding;

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkParameterNotNull("inflater", layoutInflater);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // A window feature must be requested before any content is set, so this call comes
                // before inflation.
                window.requestFeature(1);
            }
        }
        View inflate = layoutInflater.inflate(R.layout.dialog_login_timeout, viewGroup, false);
        // missingId follows the view being checked, so the exception below names the first
        // required view that was not found.
        int missingId = R.id.buttonPrimary;
        MaterialButton materialButton = (MaterialButton) ViewFinder.findChildViewById(inflate, R.id.buttonPrimary);
        if (materialButton != null) {
            missingId = R.id.imageViewInvalidGrant;
            // The image and subtitle are only checked for presence; the binding keeps just the
            // root, the button and the title.
            if (((ImageView) ViewFinder.findChildViewById(inflate, R.id.imageViewInvalidGrant)) != null) {
                missingId = R.id.textViewSubtitle;
                if (((TextView) ViewFinder.findChildViewById(inflate, R.id.textViewSubtitle)) != null) {
                    missingId = R.id.textViewTitle;
                    TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.textViewTitle);
                    if (textView != null) {
                        ConstraintLayout root = (ConstraintLayout) inflate;
                        // The layout root is assumed to be a ConstraintLayout; the cast throws if
                        // it is any other type.
                        this.binding = new SuccessBinding(root, materialButton, textView, 0);
                        return root;
                    }
                }
            }
        }
        // Reached when any required view is absent; for example, with no subtitle view, missingId
        // holds its ID and the message shows that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override // androidx.fragment.app.DialogFragment
    public final void onStart() {
        super.onStart();
        // Back presses and outside touches cannot dismiss the dialog.
        setCancelable(false);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Colour 0 is fully transparent, so only the inflated layout is drawn and no
                // window background shows behind it.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        SuccessBinding successBinding = this.binding;
        Intrinsics.checkNotNull(successBinding);
        TextView textView = successBinding.textView;
        String string = getString(R.string.login_fail_credentials_title);
        Intrinsics.checkExpressionNotNull("getString(...)", string);
        Context requireContext = requireContext();
        Intrinsics.checkExpressionNotNull("requireContext(...)", requireContext);
        // The title string is passed through styledText with the context before it is shown.
        textView.setText(TextFormatKt.styledText(requireContext, string));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterNotNull("view", view);
        super.onViewCreated(view, bundle);
        SuccessBinding successBinding = this.binding;
        Intrinsics.checkNotNull(successBinding);
        // The click is handled by a DeleteState built with code 24 and this fragment.
        successBinding.button.setOnClickListener(new DeleteState(24, this));
    }
}
