/*
 * Routes a view click to a stored Function0, with the route chosen by kind. Kinds 0, 1, 2 and any
 * kind outside 0 to 8 invoke the function directly. Kinds 3 to 8 hand the function and the clicked
 * view to a static handler on AppPasswordFlowAutoView. The fragment's warning button uses kind 0.
 */
package app.mailbox.delete;

import android.view.View;

import com.albenor.auth.presentation.apppassword.AppPasswordFlowAutoView;
import com.albenor.auth.presentation.customviews.DefaultTextInputView;

import io.solvevia.android.view.common.FabButtonsView;

import kotlin.support.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Function0 action;

    public ActionClickListener(Function0 function0, int kind) {
        this.kind = kind;
        this.action = function0;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Function0 function0 = this.action;
        switch (i) {
            case 0:
                function0.invoke();
                return;
            case 1:
                function0.invoke();
                return;
            case 2:
                int defaultState = FabButtonsView.DEFAULT_STATE;
                Intrinsics.e("$it", function0);
                function0.invoke();
                return;
            // Kinds 3 to 8 do not invoke the function here; the static handler receives it with
            // the view and decides whether and when to call it.
            case 3:
                AppPasswordFlowAutoView.onActionButtonClick(function0, view);
                return;
            case 4:
                AppPasswordFlowAutoView.onOpenButtonClick(function0, view);
                return;
            case 5:
                AppPasswordFlowAutoView.onCloseButtonClick(function0, view);
                return;
            case 6:
                AppPasswordFlowAutoView.onNextButtonClick(function0, view);
                return;
            case 7:
                AppPasswordFlowAutoView.onHelpButtonClick(function0, view);
                return;
            case 8:
                AppPasswordFlowAutoView.onRetryButtonClick(function0, view);
                return;
            // The default branch catches every kind not listed, including negative ones, and
            // invokes the function directly.
            default:
                int textInputState = DefaultTextInputView.DEFAULT_STATE;
                Intrinsics.e("$action", function0);
                function0.invoke();
                return;
        }
    }
}
