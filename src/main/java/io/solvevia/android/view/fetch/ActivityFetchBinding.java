/*
 * Builds a view binding for activity_fetch by inflating the layout without a parent and looking
 * each view up by id. The nested holders group those views by panel, and every holder searches the
 * same root. All lookups run once, in the constructor, so the fields never change after inflate
 * returns.
 */
package io.solvevia.android.view.fetch;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import io.solvevia.android.R;

/** View binding of activity_fetch (hand-written in the generated form; its parts under the names FetchPresenter reads). */
public final class ActivityFetchBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    /** The scan panel: progress, preview, results and notification parts. */
    public final Scan secondary;
    /** The failed-scan panel. */
    public final Error holder;
    /** The empty-result panel. */
    public final Empty cache;

    private ActivityFetchBinding(View root) {
        // The layout's root must be a ConstraintLayout, or this cast throws.
        rootLayout = (ConstraintLayout) root;
        secondary = new Scan(root);
        holder = new Error(root);
        cache = new Empty(root);
    }

    public static ActivityFetchBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached; the caller attaches the root, as FetchActivity
        // does with setContentView.
        return new ActivityFetchBinding(inflater.inflate(R.layout.activity_fetch, null, false));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static final class Scan {
        public final ProgressBar b;
        public final Button c;
        public final LinearLayout d;
        public final SwitchMaterial e;
        public final Results y;
        public final Preview z;
        public final Part A;

        /**
         * Groups the progress bar, the notify button, the notification panel with its switch, the
         * results and preview holders, and the fetch_pending view.
         */
        Scan(View root) {
            b = root.findViewById(R.id.fetch_progress);
            c = root.findViewById(R.id.fetch_notify);
            d = root.findViewById(R.id.fetch_notify_panel);
            e = root.findViewById(R.id.fetch_notifications_switch);
            y = new Results(root);
            z = new Preview(root);
            A = new Part(root.findViewById(R.id.fetch_pending));
        }
    }

    /**
     * Wraps one view without looking up any of its children; root is null when the id is missing
     * from the layout.
     */
    public static final class Part {
        public final View root;

        Part(View root) {
            this.root = root;
        }
    }

    public static final class Preview {
        public final LinearLayout root;
        public final TextView howSubtitle;
        public final TextView goSubtitle;

        Preview(View parent) {
            root = parent.findViewById(R.id.fetch_preview);
            howSubtitle = parent.findViewById(R.id.fetch_preview_subtitle);
            goSubtitle = parent.findViewById(R.id.fetch_preview_go);
        }
    }

    public static final class Results {
        public final LinearLayout content;
        public final Button button;

        Results(View parent) {
            // Both views are looked up across the whole layout, not inside the results panel.
            content = parent.findViewById(R.id.fetch_results);
            button = parent.findViewById(R.id.fetch_results_button);
        }
    }

    public static final class Error {
        public final LinearLayout root;
        public final Button separator;

        Error(View parent) {
            root = parent.findViewById(R.id.fetch_error);
            // separator is bound to the fetch_retry button.
            separator = parent.findViewById(R.id.fetch_retry);
        }
    }

    public static final class Empty {
        public final LinearLayout primary;
        public final Button secondary;
        public final TextView holder;
        public final Button cache;

        Empty(View parent) {
            // Binds the empty panel, its button, its text and the fetch_empty_settings button; any
            // id missing from the layout leaves its field null.
            primary = parent.findViewById(R.id.fetch_empty);
            secondary = parent.findViewById(R.id.fetch_empty_button);
            holder = parent.findViewById(R.id.fetch_empty_text);
            cache = parent.findViewById(R.id.fetch_empty_settings);
        }
    }
}
