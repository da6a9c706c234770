/*
 * Binds the shutdown view, a LinearLayout with a single button that is looked up through
 * FragmentCleaningBinding.required.
 */
package io.solvevia.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import io.solvevia.android.R;

/** View binding of layout/view_cleaning_shutdown.xml. */
public final class ViewCleaningShutdownBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MaterialButton buttonShutdownCleaning;

    private ViewCleaningShutdownBinding(LinearLayout rootView, MaterialButton buttonShutdownCleaning) {
        this.rootView = rootView;
        this.buttonShutdownCleaning = buttonShutdownCleaning;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Called by FragmentCleaningBinding.bind with its viewCleaningShutdown child; a missing button
     * id throws a NullPointerException naming it, and a root that is not a LinearLayout fails the
     * cast.
     */
    public static ViewCleaningShutdownBinding bind(View rootView) {
        return new ViewCleaningShutdownBinding((LinearLayout) rootView,
                FragmentCleaningBinding.required(rootView, R.id.buttonShutdownCleaning));
    }
}
