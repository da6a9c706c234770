/*
 * Binds an already inflated success layout. bind checks four child views by id, keeps the button
 * and the title, and returns a binding whose root is the given view.
 */
package app.viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import views.ViewFinder;

import io.solvevia.android.R;

import binding.BindingRoot;

public final class SuccessBinding implements BindingRoot {
    public final MaterialButton button;

    public final int kind;
    public final ConstraintLayout layout;

    public final TextView textView;

    public SuccessBinding(ConstraintLayout constraintLayout, MaterialButton button, TextView textView, int i) {
        this.kind = i;
        this.layout = constraintLayout;
        this.button = button;
        this.textView = textView;
    }

    /**
     * Lookups run in the order button, image, subtitle, title. i tracks the id being checked, so
     * the exception names the first one missing; for example, a missing subtitle gives a message
     * naming textViewSubTitle. The image and subtitle must exist but are not stored.
     */
    public static SuccessBinding bind(View view) {
        int i = R.id.buttonActionSuccess;
        MaterialButton button = (MaterialButton) ViewFinder.findChildViewById(view, i);
        if (button != null) {
            i = R.id.imageViewSuccess;
            if (((LottieAnimationView) ViewFinder.findChildViewById(view, i)) != null) {
                i = R.id.textViewSubTitle;
                if (((TextView) ViewFinder.findChildViewById(view, i)) != null) {
                    i = R.id.textViewTitle;
                    TextView textView = (TextView) ViewFinder.findChildViewById(view, i);
                    if (textView != null) {
                        // view must itself be a ConstraintLayout, or the cast throws. kind is
                        // fixed at 2, which getRoot handles in its default branch.
                        return new SuccessBinding((ConstraintLayout) view, button, textView, 2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        switch (this.kind) {
            case 0:
                return this.layout;
            case 1:
                return this.layout;
            default:
                return this.layout;
        }
    }
}
