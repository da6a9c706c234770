/*
 * Binds the cleaning sub-toolbar: bind resolves four children of the given root through
 * FragmentCleaningBinding.required and wraps them, throwing a NullPointerException that names the
 * first absent id. FragmentCleaningBinding.bind calls it with the containerSubToolbar child, so
 * lookups happen within that child only.
 */
package io.solvevia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButtonToggleGroup;
import io.solvevia.android.R;

/** View binding of layout/sub_toolbar_cleaning.xml. */
public final class SubToolbarCleaningBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MaterialButtonToggleGroup toggleGroupMode;
    public final LinearLayout layoutSort;
    public final TextView textViewMyActions;
    public final ImageView imageViewSearch;

    private SubToolbarCleaningBinding(LinearLayout rootView, MaterialButtonToggleGroup toggleGroupMode,
            LinearLayout layoutSort, TextView textViewMyActions, ImageView imageViewSearch) {
        this.rootView = rootView;
        this.toggleGroupMode = toggleGroupMode;
        this.layoutSort = layoutSort;
        this.textViewMyActions = textViewMyActions;
        this.imageViewSearch = imageViewSearch;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Arguments are evaluated left to right, so toggleGroupMode is checked first; the parameter
     * types fix what required casts to, and a view of another class fails here with a
     * ClassCastException.
     */
    public static SubToolbarCleaningBinding bind(View rootView) {
        return new SubToolbarCleaningBinding((LinearLayout) rootView,
                FragmentCleaningBinding.required(rootView, R.id.toggleGroupMode),
                FragmentCleaningBinding.required(rootView, R.id.layoutSort),
                FragmentCleaningBinding.required(rootView, R.id.textViewMyActions),
                FragmentCleaningBinding.required(rootView, R.id.imageViewSearch));
    }
}
