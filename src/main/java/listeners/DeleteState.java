/*
 * Dismisses the target dialog fragment on any click.
 */
package listeners;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * Click handler picked by kind. Kind 24 is the login-timeout dialog's button: it closes the
 * dialog, even after the activity has saved its state.
 */
public final class DeleteState implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DeleteState(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * dismissAllowingStateLoss does not throw after the state is saved, as dismiss would; the
     * dismissal may then be lost if the state is restored.
     */
    @Override
    public final void onClick(View view) {
        ((DialogFragment) this.target).dismissAllowingStateLoss();
    }
}
