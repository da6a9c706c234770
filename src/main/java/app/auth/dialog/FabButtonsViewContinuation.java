/*
 * Carries the state of a suspended FabButtonsView.showActionFor call. m stores the incoming
 * result, sets the sign bit of label and calls showActionFor again, passing itself.
 */
package app.auth.dialog;

import io.solvevia.android.view.common.FabButtonsView;

public final class FabButtonsViewContinuation extends qm.c_2 {
    public Object result;
    public int label;
    public FabButtonsView fabButtonsView;
    public final FabButtonsView view;

    public FabButtonsViewContinuation(FabButtonsView fabButtonsView, qm.c_2 continuation) {
        super(continuation);
        this.view = fabButtonsView;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.view.showActionFor(null, this);
    }
}
