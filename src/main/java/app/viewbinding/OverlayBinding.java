/*
 * Binds the form laid over the login screen. The form has inputs for address, password, host and
 * port, a secure-connection switch, a configuration block, a submit button with progress, and a
 * support link.
 */
package app.viewbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.albenor.auth.presentation.customviews.DefaultTextInputView;
import com.albenor.auth.presentation.customviews.ProgressButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import io.solvevia.android.R;

/**
 * The advanced connection form laid over the login screen (include overlay of activity_renta_vik).
 */
public final class OverlayBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final DefaultTextInputView email;
    public final DefaultTextInputView password;
    public final DefaultTextInputView host;
    public final DefaultTextInputView port;
    public final SwitchMaterial secureSwitch;
    public final LinearLayout layoutConfig;
    public final ProgressButton submitButton;
    public final View contactSupport;

    public OverlayBinding(ConstraintLayout rootLayout, DefaultTextInputView email, DefaultTextInputView password,
            DefaultTextInputView host, DefaultTextInputView port, SwitchMaterial secureSwitch, LinearLayout layoutConfig,
            ProgressButton submitButton, View contactSupport) {
        this.rootLayout = rootLayout;
        this.email = email;
        this.password = password;
        this.host = host;
        this.port = port;
        this.secureSwitch = secureSwitch;
        this.layoutConfig = layoutConfig;
        this.submitButton = submitButton;
        this.contactSupport = contactSupport;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Takes a view that is already inflated, such as the overlay include the login binding passes
     * in, and inflates nothing itself.
     */
    public static OverlayBinding bind(View view) {
        // The root and each findViewById result are cast to the field's declared type. A view of
        // another type under one of these ids throws ClassCastException, while a missing id leaves
        // its field null.
        return new OverlayBinding((ConstraintLayout) view, view.findViewById(R.id.email), view.findViewById(R.id.password),
                view.findViewById(R.id.host), view.findViewById(R.id.port), view.findViewById(R.id.secureSwitch),
                view.findViewById(R.id.layoutConfig), view.findViewById(R.id.submitButton),
                view.findViewById(R.id.contactSupport));
    }
}
