package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

/** The attachments tab's own view: a plain LinearLayout holding the screen's ComposeView (built in code). */
public final class AttachmentBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ComposeView composeView;

    public AttachmentBinding(LinearLayout rootView, ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
