/*
 * Binds a toolbar layout holding a Lottie animation, two images and a title inside a LinearLayout
 * container. bind finds each child through FragmentCleaningBinding.required, so an absent id ends
 * binding with a NullPointerException naming it. Otherwise it returns a binding whose fields are
 * all non-null.
 */
package io.solvevia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import io.solvevia.android.R;

/** View binding of the mailbox title in layout/activity_home.xml's toolbar. */
public final class ToolbarHomeBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * A child container distinct from rootView, looked up by its own id.
     */
    public final LinearLayout layoutToolbarMailbox;
    public final LottieAnimationView lottieToolbar;
    public final ImageView imageViewToolbar;
    public final TextView textViewToolbarTitle;
    public final ImageView imageViewToolbarArrow;

    private ToolbarHomeBinding(LinearLayout rootView, LinearLayout layoutToolbarMailbox, LottieAnimationView lottieToolbar,
            ImageView imageViewToolbar, TextView textViewToolbarTitle, ImageView imageViewToolbarArrow) {
        this.rootView = rootView;
        this.layoutToolbarMailbox = layoutToolbarMailbox;
        this.lottieToolbar = lottieToolbar;
        this.imageViewToolbar = imageViewToolbar;
        this.textViewToolbarTitle = textViewToolbarTitle;
        this.imageViewToolbarArrow = imageViewToolbarArrow;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ToolbarHomeBinding bind(View rootView) {
        // Children are checked in argument order, left to right; the root itself must be a
        // LinearLayout for the cast, and each found view must match its parameter type or a
        // ClassCastException follows.
        return new ToolbarHomeBinding((LinearLayout) rootView,
                FragmentCleaningBinding.required(rootView, R.id.layoutToolbarMailbox),
                FragmentCleaningBinding.required(rootView, R.id.lottieToolbar),
                FragmentCleaningBinding.required(rootView, R.id.imageViewToolbar),
                FragmentCleaningBinding.required(rootView, R.id.textViewToolbarTitle),
                FragmentCleaningBinding.required(rootView, R.id.imageViewToolbarArrow));
    }
}
