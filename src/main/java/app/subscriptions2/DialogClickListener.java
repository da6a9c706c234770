/*
 * Handles the two buttons of ReconnectDialogFragment. Type 0 passes the dialog's email to the
 * listening CleaningFragment's view model; any other type just closes the dialog.
 */
package app.subscriptions2;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import coroutines.CoroutineLauncher;
import kotlin.support.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    public final ReconnectDialogFragment dialog;

    public DialogClickListener(ReconnectDialogFragment reconnectDialogFragment, int i) {
        this.type = i;
        this.dialog = reconnectDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ReconnectDialogFragment reconnectDialogFragment = this.dialog;
                CleaningFragment cleaningFragment = reconnectDialogFragment.listener;
                // listener is null when the dialog's target is not a CleaningFragment, or after
                // onDetach; then nothing is sent, but the dialog still closes.
                if (cleaningFragment != null) {
                    String str = (String) reconnectDialogFragment.email.getValue();
                    Intrinsics.d("<get-email>(...)", str);
                    SubscriptionsViewModel viewModel = cleaningFragment.getViewModel();
                    // The email read from the dialog's Lazy goes into a SenderActionCoroutine with
                    // the view model, which is handed to CoroutineLauncher.t.
                    CoroutineLauncher.t(androidx.lifecycle.d1_2.i(viewModel), null, new SenderActionCoroutine(viewModel, str, null, 1), 3);
                }
                // dismissAllowingStateLoss closes the dialog even after the host's state has been
                // saved, where plain dismiss would throw.
                reconnectDialogFragment.dismissAllowingStateLoss();
                return;
            default:
                DialogFragment dialogFragment = this.dialog;
                Intrinsics.e("this$0", dialogFragment);
                dialogFragment.dismissAllowingStateLoss();
                return;
        }
    }
}
