/*
 * Binds the cleaning fetch view, a LinearLayout with three Lottie animations, three texts, a
 * notification container and four buttons. bind resolves all eleven children through
 * FragmentCleaningBinding.required and hands them to the constructor, which only stores them. An
 * absent id ends with a NullPointerException naming it, so a returned binding has no null field.
 * FragmentCleaningBinding.bind calls bind with its viewCleaningFetch child, so these lookups
 * search only inside that child.
 */
package io.solvevia.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import io.solvevia.android.R;

/** View binding of layout/view_cleaning_fetch.xml. */
public final class ViewCleaningFetchBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LottieAnimationView lottieCleaningFetch;
    public final LottieAnimationView lottieFetchingCleaningFetch;
    public final LottieAnimationView endFetchAnim;
    public final TextView textViewTitleCleaningFetch;
    public final TextView textViewSubtitleCleaningFetch;
    public final TextView textViewDisclaimerCleaningFetch;
    /**
     * Found by id like the rest but typed as a ConstraintLayout, so the layout must declare that
     * view as a ConstraintLayout or a subclass.
     */
    public final ConstraintLayout constraintNotifications;
    public final MaterialButton buttonRefreshCleaningFetch;
    public final MaterialButton buttonRescanCleaningFetch;
    public final MaterialButton buttonAddInboxCleaningFetch;
    public final MaterialButton buttonStatsCleaningFetch;

    /**
     * Parameter order must match the argument order in bind, since several parameters share a type
     * and a swap would compile silently and put views in the wrong fields.
     */
    private ViewCleaningFetchBinding(LinearLayout rootView, LottieAnimationView lottieCleaningFetch,
            LottieAnimationView lottieFetchingCleaningFetch, LottieAnimationView endFetchAnim,
            TextView textViewTitleCleaningFetch, TextView textViewSubtitleCleaningFetch,
            TextView textViewDisclaimerCleaningFetch, ConstraintLayout constraintNotifications,
            MaterialButton buttonRefreshCleaningFetch, MaterialButton buttonRescanCleaningFetch,
            MaterialButton buttonAddInboxCleaningFetch,
            MaterialButton buttonStatsCleaningFetch) {
        this.rootView = rootView;
        this.lottieCleaningFetch = lottieCleaningFetch;
        this.lottieFetchingCleaningFetch = lottieFetchingCleaningFetch;
        this.endFetchAnim = endFetchAnim;
        this.textViewTitleCleaningFetch = textViewTitleCleaningFetch;
        this.textViewSubtitleCleaningFetch = textViewSubtitleCleaningFetch;
        this.textViewDisclaimerCleaningFetch = textViewDisclaimerCleaningFetch;
        this.constraintNotifications = constraintNotifications;
        this.buttonRefreshCleaningFetch = buttonRefreshCleaningFetch;
        this.buttonRescanCleaningFetch = buttonRescanCleaningFetch;
        this.buttonAddInboxCleaningFetch = buttonAddInboxCleaningFetch;
        this.buttonStatsCleaningFetch = buttonStatsCleaningFetch;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups run in argument order, lottieCleaningFetch first; required infers each target type
     * from the constructor parameter, so a view with the right id but a different class fails with
     * a ClassCastException.
     */
    public static ViewCleaningFetchBinding bind(View rootView) {
        return new ViewCleaningFetchBinding((LinearLayout) rootView,
                FragmentCleaningBinding.required(rootView, R.id.lottieCleaningFetch),
                FragmentCleaningBinding.required(rootView, R.id.lottieFetchingCleaningFetch),
                FragmentCleaningBinding.required(rootView, R.id.endFetchAnim),
                FragmentCleaningBinding.required(rootView, R.id.textViewTitleCleaningFetch),
                FragmentCleaningBinding.required(rootView, R.id.textViewSubtitleCleaningFetch),
                FragmentCleaningBinding.required(rootView, R.id.textViewDisclaimerCleaningFetch),
                FragmentCleaningBinding.required(rootView, R.id.constraintNotifications),
                FragmentCleaningBinding.required(rootView, R.id.buttonRefreshCleaningFetch),
                FragmentCleaningBinding.required(rootView, R.id.buttonRescanCleaningFetch),
                FragmentCleaningBinding.required(rootView, R.id.buttonAddInboxCleaningFetch),
                FragmentCleaningBinding.required(rootView, R.id.buttonStatsCleaningFetch));
    }
}
