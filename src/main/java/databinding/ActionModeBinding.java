/*
 * Holds the three views of the action-mode title, set once by the constructor; getRoot hands back
 * the LinearLayout that contains the two text lines.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** Binding of the attachments tab's action-mode title (view_attachment_action_mode): the count and the size lines. */
public final class ActionModeBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView titleText;
    public final TextView detailText;

    /**
     * Only stores the three views; it neither inflates them nor searches for them.
     */
    public ActionModeBinding(LinearLayout root, TextView titleText, TextView detailText) {
        this.root = root;
        this.titleText = titleText;
        this.detailText = detailText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
