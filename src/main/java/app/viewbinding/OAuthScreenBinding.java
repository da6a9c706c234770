/*
 * Inflates activity_oauth and exposes its loading panel and its error panel, which holds a retry
 * button.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;

import io.solvevia.android.R;

/**
 * Views of activity_oauth: the loading panel ("second") and the error panel with its retry.
 */
public final class OAuthScreenBinding implements ViewBinding {
    public final View root;
    public final Panel second;
    public final ErrorPanel error;

    public OAuthScreenBinding(View root, Panel second, ErrorPanel error) {
        this.root = root;
        this.second = second;
        this.error = error;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static OAuthScreenBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_oauth, null, false);
        // retry is looked up inside the error view only. If the error view is missing, the nested
        // lookup throws NullPointerException.
        View error = view.findViewById(R.id.error);
        return new OAuthScreenBinding(view, new Panel(view.findViewById(R.id.loading)),
                new ErrorPanel(error, error.findViewById(R.id.retry)));
    }

    /**
     * Holds only the loading view, so the screen shows or hides it as one unit.
     */
    public static final class Panel {
        public final View root;

        public Panel(View root) {
            this.root = root;
        }
    }

    /**
     * Keeps the error view and its retry button together, so both can be shown and wired in one
     * place.
     */
    public static final class ErrorPanel {
        public final View root;
        public final Button retry;

        public ErrorPanel(View root, Button retry) {
            this.root = root;
            this.retry = retry;
        }
    }
}
