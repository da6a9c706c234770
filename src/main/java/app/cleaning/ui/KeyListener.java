/*
 * Routes key events from a dialog to its fragment by kind. Kind 0 treats releasing the back key as
 * a confirm on SubscriptionConfirmDialog, and any other kind dismisses FindOutMoreDialog on the
 * same event.
 */
package app.cleaning.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.fragment.app.DialogFragment;

import app.landing.FindOutMoreDialog;

import kotlin.support.Intrinsics;

public final class KeyListener implements DialogInterface.OnKeyListener {
    public final int kind;
    public final DialogFragment fragment;

    public KeyListener(final DialogFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(final DialogInterface dialogInterface, final int n, final KeyEvent keyEvent) {
        switch (this.kind) {
            default: {
                final FindOutMoreDialog dialog = (FindOutMoreDialog) this.fragment;
                Intrinsics.checkNotNullParameter("this$0", dialog);
                // Key code 4 is KEYCODE_BACK and action 1 is ACTION_UP, so only the release acts.
                // Returning false for the press and for other keys leaves them to the dialog's
                // default handling.
                if (n == 4 && keyEvent.getAction() == 1) {
                    dialog.dismissAllowingStateLoss();
                    return true;
                }
                return false;
            }
            case 0: {
                final SubscriptionConfirmDialog confirmDialog = (SubscriptionConfirmDialog) this.fragment;
                Intrinsics.checkNotNullParameter("this$0", confirmDialog);
                if (n == 4 && keyEvent.getAction() == 1) {
                    confirmDialog.onConfirm();
                    return true;
                }
                return false;
            }
        }
    }
}
