package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import io.solvevia.android.R;
import views.ViewFinder;

/**
 * The home screen's header as the attachments tab drives it (activity_home): the mailbox selector in the toolbar with
 * its loading animation, title and arrow, the screen title, and the scan progress row.
 */
public final class BindingRoot implements ViewBinding {
    public final View root;
    public final LottieAnimationView loadingAnimation;
    public final CircularProgressIndicator progress;
    public final TextView title;
    public final TextView toolbarTitle;
    public final LinearLayout selectInboxButton;
    public final ImageView arrowIcon;
    public final LinearLayout headerLayout;

    public BindingRoot(View root, LottieAnimationView loadingAnimation, CircularProgressIndicator progress, TextView title,
            TextView toolbarTitle, LinearLayout selectInboxButton, ImageView arrowIcon, LinearLayout headerLayout) {
        this.root = root;
        this.loadingAnimation = loadingAnimation;
        this.progress = progress;
        this.title = title;
        this.toolbarTitle = toolbarTitle;
        this.selectInboxButton = selectInboxButton;
        this.arrowIcon = arrowIcon;
        this.headerLayout = headerLayout;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static BindingRoot bind(View root) {
        return new BindingRoot(root,
                (LottieAnimationView) ViewFinder.findChildViewById(root, R.id.lottieToolbar),
                (CircularProgressIndicator) ViewFinder.findChildViewById(root, R.id.progress),
                (TextView) ViewFinder.findChildViewById(root, R.id.textTitle),
                (TextView) ViewFinder.findChildViewById(root, R.id.textViewToolbarTitle),
                (LinearLayout) ViewFinder.findChildViewById(root, R.id.layoutToolbarMailbox),
                (ImageView) ViewFinder.findChildViewById(root, R.id.imageViewToolbarArrow),
                (LinearLayout) ViewFinder.findChildViewById(root, R.id.loadingView));
    }
}
