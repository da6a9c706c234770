/*
 * Runnable posted to a view that toggles a row's checkbox, so the checkbox's own checked listener
 * reacts as if it had been tapped.
 */
package app.util;

import android.widget.CheckBox;

import app.dispatch2.AppPasswordFormBinding;

/**
 * Work a view posts to itself, by kind: 15 toggles a mailbox row's checkbox (target: the row's
 * binding), which lets the row's checked listener change the mailbox's state.
 */
public final class DeleteParams implements Runnable {
    public final int kind;
    public final Object target;

    public DeleteParams(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Every kind takes the toggle path. The target must be an AppPasswordFormBinding whose
        // first view is a CheckBox, or the casts throw ClassCastException.
        switch (this.kind) {
            case 15:
            default:
                ((CheckBox) ((AppPasswordFormBinding) this.target).first).toggle();
                return;
        }
    }
}
