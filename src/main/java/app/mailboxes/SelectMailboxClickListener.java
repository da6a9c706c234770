/*
 * Handles taps on a mailbox row's status frame. When allowed is false, it shows a short
 * select_one_email toast from the root's context. Otherwise it posts DeleteParams(15, binding) to
 * the status frame, so that runnable runs later on the frame's message queue rather than inside
 * this click.
 */
package app.mailboxes;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.dispatch2.AppPasswordFormBinding;

import app.util.DeleteParams;

import io.solvevia.android.R;

import ym.j;

public final class SelectMailboxClickListener implements View.OnClickListener {
    public final boolean allowed;
    public final AppPasswordFormBinding binding;

    public SelectMailboxClickListener(boolean z, AppPasswordFormBinding appPasswordFormBinding) {
        this.allowed = z;
        this.binding = appPasswordFormBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppPasswordFormBinding appPasswordFormBinding = this.binding;
        j.e("$this_run", appPasswordFormBinding);
        if (!this.allowed) {
            // 0 is Toast.LENGTH_SHORT.
            Toast.makeText(((ConstraintLayout) appPasswordFormBinding.root).getContext(), R.string.select_one_email, 0).show();
            return;
        }
        ((FrameLayout) appPasswordFormBinding.third).post(new DeleteParams(15, appPasswordFormBinding));
    }
}
