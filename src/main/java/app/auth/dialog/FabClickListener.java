/*
 * Click listener that runs a stored zero-argument callback. Each branch of the switch, kinds 0 to
 * 4 and the default, ends by invoking that same callback, so a click behaves the same whatever
 * kind is given.
 */
package app.auth.dialog;

import android.view.View;

import io.solvevia.android.view.common.FabButtonsView;

public final class FabClickListener implements View.OnClickListener {
    public final int kind;
    public final ym.k_2 callback;

    public FabClickListener(kotlin.jvm.functions.Function0 action, int i) {
        this.kind = i;
        // The action is cast to ym.k_2, so a Function0 that isn't also that type throws
        // ClassCastException here.
        this.callback = (ym.k_2) action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Branches 0 to 4 read FabButtonsView.DEFAULT_STATE before invoking; the default
                // branch goes straight to the callback.
                int i = FabButtonsView.DEFAULT_STATE;
                ((kotlin.jvm.functions.Function0) this.callback).invoke();
                return;
            case 1:
                int i2 = FabButtonsView.DEFAULT_STATE;
                ((kotlin.jvm.functions.Function0) this.callback).invoke();
                return;
            case 2:
                int i3 = FabButtonsView.DEFAULT_STATE;
                ((kotlin.jvm.functions.Function0) this.callback).invoke();
                return;
            case 3:
                int i4 = FabButtonsView.DEFAULT_STATE;
                ((kotlin.jvm.functions.Function0) this.callback).invoke();
                return;
            case 4:
                int i5 = FabButtonsView.DEFAULT_STATE;
                ((kotlin.jvm.functions.Function0) this.callback).invoke();
                return;
            default:
                ((kotlin.jvm.functions.Function0) this.callback).invoke();
                return;
        }
    }
}
