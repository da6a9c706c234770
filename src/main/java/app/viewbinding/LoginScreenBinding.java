/*
 * Inflates activity_renta_vik by hand and binds its root, content area, toolbar and overlay form
 * into one object. The screen's code reaches every view through this object.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import io.solvevia.android.R;

/**
 * Views of activity_renta_vik: the intro with its toolbar button, and the advanced form over it.
 */
public final class LoginScreenBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout content;
    public final ToolbarButtonBinding toolbar;
    public final OverlayBinding overlay;

    public LoginScreenBinding(ConstraintLayout root, ConstraintLayout content, ToolbarButtonBinding toolbar,
            OverlayBinding overlay) {
        this.root = root;
        this.content = content;
        this.toolbar = toolbar;
        this.overlay = overlay;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Inflated with no parent and not attached, so the caller must set the root as its content
     * view itself.
     */
    public static LoginScreenBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_renta_vik, null, false);
        // The toolbar is found once, and its button and text are looked up inside it, so the same
        // ids elsewhere in the layout cannot be picked up by mistake.
        View toolbar = view.findViewById(R.id.toolbar);
        // The root must be a ConstraintLayout. If the toolbar id is missing, the nested lookups
        // throw NullPointerException. The overlay is bound from its include rather than inflated
        // again.
        return new LoginScreenBinding((ConstraintLayout) view, view.findViewById(R.id.content),
                new ToolbarButtonBinding((ConstraintLayout) toolbar, (MaterialButton) toolbar.findViewById(R.id.button),
                        (TextView) toolbar.findViewById(R.id.textView), 0),
                OverlayBinding.bind(view.findViewById(R.id.overlay)));
    }
}
