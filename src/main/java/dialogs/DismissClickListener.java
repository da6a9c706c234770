/*
 * Dismisses an InvalidCredentialsDialog on click. The dialog's three buttons use ids 0, 1 and 2,
 * and every case, including the default, performs the same dismissAllowingStateLoss, so the id
 * does not change the behavior.
 */
package dialogs;

import android.view.View;

import ym.j;

public final class DismissClickListener implements View.OnClickListener {
    public final int actionId;
    public final InvalidCredentialsDialog dialog;

    public DismissClickListener(InvalidCredentialsDialog invalidCredentialsDialog, int i) {
        this.actionId = i;
        this.dialog = invalidCredentialsDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                InvalidCredentialsDialog target = this.dialog;
                j.e("this$0", target);
                target.dismissAllowingStateLoss();
                break;
            case 1:
                InvalidCredentialsDialog target2 = this.dialog;
                j.e("this$0", target2);
                target2.dismissAllowingStateLoss();
                break;
            // Id 2 from the close button reaches this branch, as does any unknown id.
            default:
                InvalidCredentialsDialog target3 = this.dialog;
                j.e("this$0", target3);
                target3.dismissAllowingStateLoss();
                break;
        }
    }
}
