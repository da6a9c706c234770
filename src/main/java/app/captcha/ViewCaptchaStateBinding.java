/*
 * Gives one captcha state panel typed access to its illustration, animation, title, subtitle and
 * retry button. bind looks up each required id under the given root in a fixed order. It throws,
 * naming the first missing view, so a finished binding never holds a null view.
 * FragmentCaptchaWebviewBinding calls bind once per panel, each time on that panel's own root, so
 * the same ids resolve separately inside each panel. The private constructor leaves bind as the
 * only way to build an instance.
 */
package app.captcha;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;

import binding.BindingRoot;
import io.solvevia.android.R;
import views.ViewFinder;

/** View binding of view_captcha_state: an illustration or animation, two texts and a retry button. */
public final class ViewCaptchaStateBinding implements BindingRoot {
    /**
     * bind casts the panel root to LinearLayout, so the root of view_captcha_state must be a
     * LinearLayout.
     */
    @NonNull public final LinearLayout rootView;
    @NonNull public final ImageView imageView;
    @NonNull public final LottieAnimationView animationView;
    @NonNull public final TextView subtitleView;
    @NonNull public final TextView titleView;
    @NonNull public final Button button;

    private ViewCaptchaStateBinding(LinearLayout rootView, ImageView imageView, LottieAnimationView animationView,
            TextView subtitleView, TextView titleView, Button button) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.animationView = animationView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.button = button;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCaptchaStateBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so after a break it names the first view that was
        // not found. For example, a panel without the retry button stops at
        // R.id.buttonCaptchaStateRetry.
        int id = R.id.imageViewCaptchaState;
        // Every break skips to the throw after the block; only a full set of views reaches the
        // return inside it.
        missingId: {
            ImageView imageView = ViewFinder.findChildViewById(rootView, id);
            if (imageView == null) break missingId;
            id = R.id.animationViewCaptchaState;
            LottieAnimationView animationView = ViewFinder.findChildViewById(rootView, id);
            if (animationView == null) break missingId;
            id = R.id.textViewCaptchaStateSubtitle;
            TextView subtitleView = ViewFinder.findChildViewById(rootView, id);
            if (subtitleView == null) break missingId;
            id = R.id.textViewCaptchaStateTitle;
            TextView titleView = ViewFinder.findChildViewById(rootView, id);
            if (titleView == null) break missingId;
            id = R.id.buttonCaptchaStateRetry;
            Button button = ViewFinder.findChildViewById(rootView, id);
            if (button == null) break missingId;
            return new ViewCaptchaStateBinding((LinearLayout) rootView, imageView, animationView, subtitleView, titleView, button);
        }
        // The resource name is used in place of the raw integer id so the exception names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
