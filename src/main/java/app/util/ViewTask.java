/*
 * Runnable that sets a TextView's current text again, so the view lays out and draws its content
 * anew.
 */
package app.util;

import android.widget.TextView;

/**
 * A job posted to a view. Kind 10 sets a TextView's text again, so its image spans are measured and drawn anew
 * once a drawable has changed its bounds.
 */
public final class ViewTask implements Runnable {
    public final int kind;
    public final Object view;

    public ViewTask(int kind, Object view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        // Whatever the kind, the view must be a TextView or the cast throws. Passing back the same
        // text still makes the view relayout.
        TextView textView = (TextView) view;
        textView.setText(textView.getText());
    }
}
