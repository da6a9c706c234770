/*
 * Dialog that tells the user a mail provider is unknown and puts the provider name into its
 * description. The arguments Bundle must hold the provider string under EXTRAS_PROVIDER and a
 * Serializable DialogListener under EXTRAS_LISTENER. Both the call-to-action and close buttons
 * call onNegativeClick; onPositiveClick is never called here. The builder is marked not
 * cancelable, and the window background is transparent.
 */
package io.solvevia.android.login;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.appcompat.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import io.solvevia.android.R;
import io.solvevia.android.utils.DialogHelper;
import io.solvevia.android.utils.Resources;

import java.io.Serializable;

public class UnknownProviderDialog extends DialogHelper.Dialog implements Serializable {

    /**
     * Argument keys the caller must fill before showing the dialog.
     */
    public static final String EXTRAS_PROVIDER = "provider";
    public static final String EXTRAS_LISTENER = "listener";

    @Override
    public String tag() {
        return "unknown";
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final FragmentActivity activity = getActivity();
        // The arguments must be set; without them the next line throws NullPointerException.
        final Bundle arguments = getArguments();

        final String provider = arguments.getString(EXTRAS_PROVIDER);
        // The listener must have been stored with putSerializable, which DialogListener allows
        // because it extends Serializable.
        final DialogListener listener = (DialogListener) arguments.getSerializable(EXTRAS_LISTENER);

        final View view = LayoutInflater.from(activity).inflate(R.layout.dialog_bad_provider, null, false);

        ((TextView) view.findViewById(R.id.provider_description)).setText(Resources.getString(R.string.dialog_provider_unknown_description, provider));
        view.findViewById(R.id.provider_cta).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The call-to-action and close buttons both call onNegativeClick, so the listener
                // cannot tell them apart.
                listener.onNegativeClick();
            }
        });
        view.findViewById(R.id.provider_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onNegativeClick();
            }
        });

        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view).setCancelable(false);

        final AlertDialog dialog = builder.create();
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        return dialog;
    }

    /**
     * Extends Serializable so an implementation can travel in the fragment's arguments Bundle.
     */
    public interface DialogListener extends Serializable {
        void onPositiveClick();

        void onNegativeClick();
    }
}
