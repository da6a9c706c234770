/*
 * Binds the cleaning screen layout, whose children include nested layouts that get their own
 * bindings. bind resolves each child through required, which throws a NullPointerException naming
 * a missing id. It passes the containers to the nested bind methods, so the whole tree is checked
 * in one call. required is package-private and static, and the other bindings in this package use
 * it for their own lookups.
 */
package io.solvevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.viewbinding.ButtonContainerBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import io.solvevia.android.R;

/** View binding of layout/fragment_cleaning.xml. */
public final class FragmentCleaningBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Nested binding built from the child with id containerSubToolbar; its own fields are resolved
     * within that child, not across this whole root.
     */
    public final SubToolbarCleaningBinding containerSubToolbar;
    public final FrameLayout containerFragment;
    public final ViewCleaningFetchBinding viewCleaningFetch;
    public final ViewCleaningShutdownBinding viewCleaningShutdown;
    public final ViewErrorBinding viewError;
    public final LinearProgressIndicator progress;
    public final TextView hintView;
    public final ButtonContainerBinding buttonContainer;

    private FragmentCleaningBinding(LinearLayout rootView, SubToolbarCleaningBinding containerSubToolbar,
            FrameLayout containerFragment, ViewCleaningFetchBinding viewCleaningFetch,
            ViewCleaningShutdownBinding viewCleaningShutdown, ViewErrorBinding viewError,
            LinearProgressIndicator progress, TextView hintView, ButtonContainerBinding buttonContainer) {
        this.rootView = rootView;
        this.containerSubToolbar = containerSubToolbar;
        this.containerFragment = containerFragment;
        this.viewCleaningFetch = viewCleaningFetch;
        this.viewCleaningShutdown = viewCleaningShutdown;
        this.viewError = viewError;
        this.progress = progress;
        this.hintView = hintView;
        this.buttonContainer = buttonContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentCleaningBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_cleaning, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCleaningBinding bind(View rootView) {
        // Java evaluates the constructor arguments left to right, so children are checked in the
        // order written, and the first missing one, including one inside a nested layout, ends the
        // call.
        return new FragmentCleaningBinding((LinearLayout) rootView,
                SubToolbarCleaningBinding.bind(required(rootView, R.id.containerSubToolbar)),
                required(rootView, R.id.containerFragment),
                ViewCleaningFetchBinding.bind(required(rootView, R.id.viewCleaningFetch)),
                ViewCleaningShutdownBinding.bind(required(rootView, R.id.viewCleaningShutdown)),
                ViewErrorBinding.bind(required(rootView, R.id.viewError)),
                required(rootView, R.id.progress),
                required(rootView, R.id.hintView),
                buttonContainer(required(rootView, R.id.buttonContainer)));
    }

    /**
     * Wraps a ConstraintLayout child in a ButtonContainerBinding, requiring a descendant with id
     * button inside it.
     */
    static ButtonContainerBinding buttonContainer(ConstraintLayout layout) {
        return new ButtonContainerBinding(layout, required(layout, R.id.button), 0);
    }

    /**
     * Generic lookup shared by the package's bindings: T is inferred from the target, and because
     * of erasure a view of the wrong class is caught only by a ClassCastException where the caller
     * uses the result as its declared type. Returns non-null or throws.
     */
    static <T extends View> T required(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
