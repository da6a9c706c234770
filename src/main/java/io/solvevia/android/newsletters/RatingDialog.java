/*
 * Shows a two-button rating prompt and passes each button press to a listener that the caller
 * stores, in serialized form, in the fragment's arguments. onCreateDialog reads the listener back
 * every time the dialog is built, so the listener is still there when the fragment is recreated
 * from its arguments.
 */
package io.solvevia.android.newsletters;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import java.io.Serializable;

import io.solvevia.android.R;
import io.solvevia.android.utils.DialogHelper;

public class RatingDialog extends DialogHelper.Dialog {

    public static final String EXTRAS_LISTENER = "listener";

    @Override
    public String tag() {
        return "rating";
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Before the dialog is shown, the caller must put a DialogListener under EXTRAS_LISTENER
        // in the arguments.
        final DialogListener listener = (DialogListener) getArguments().getSerializable(EXTRAS_LISTENER);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(R.string.rating_message)
                .setPositiveButton(R.string.rating_rate, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        listener.onPositiveClick();
                    }
                })
                .setNegativeButton(R.string.rating_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        listener.onNegativeClick();
                    }
                });
        return builder.create();
    }

    /**
     * Because the listener extends Serializable, it can travel inside the arguments Bundle, so
     * implementations and everything they capture must be serializable too.
     */
    interface DialogListener extends Serializable {

        void onPositiveClick();

        void onNegativeClick();
    }
}
