/*
 * Gathers the views of a screen with two web views, a Compose host, an animation, a coordinator
 * layout and several constraint layouts, plus a nested o3_2 object. The constructor also takes
 * fields of that object and groups them into three small holder classes. getRoot returns the outer
 * layout.
 */
package app.viewbinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.o3_2;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.airbnb.lottie.LottieAnimationView;

import binding.BindingRoot;

public final class WebContentBinding implements BindingRoot {
    public final LottieAnimationView animationView;
    public final ConstraintLayout bottomLayout;
    public final ComposeView composeView;
    public final ConstraintLayout contentLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final o3_2 toolbarBinding;
    public final WebView secondWebView;

    public final ConstraintLayout layout;
    public final WebView webView;
    /** The bottom tips' title and contact action, and the need-help button, typed from their layout ids. */
    public final HelpLayout helpLayout;
    public final View helpButton;
    /** The app-password help sheet (bottom_tips) and its three states, from the bottom tips binding. */
    public final HelpSheet sheet;
    /** The sheet's content: its message text (the expanded sheet text). */
    public final SheetContent content;

    /**
     * The holder constructors are package-private, so only code in this package can build them.
     */
    public static final class SheetContent {
        /**
         * Typed as Object, so readers must cast it before use.
         */
        public final Object messageView;

        SheetContent(Object messageView) {
            this.messageView = messageView;
        }
    }

    public static final class HelpSheet {
        public final Object content;
        public final Object collapsed;
        public final Object expanded;
        public final Object needHelp;

        HelpSheet(Object content, Object collapsed, Object expanded, Object needHelp) {
            this.content = content;
            this.collapsed = collapsed;
            this.expanded = expanded;
            this.needHelp = needHelp;
        }
    }

    public static final class HelpLayout {
        public final TextView helpTitle;
        public final TextView helpAction;

        HelpLayout(TextView helpTitle, TextView helpAction) {
            this.helpTitle = helpTitle;
            this.helpAction = helpAction;
        }
    }

    public WebContentBinding(ConstraintLayout constraintLayout, o3_2 toolbarBinding, ConstraintLayout constraintLayout2, LottieAnimationView lottieAnimationView, ConstraintLayout constraintLayout3, ComposeView composeView, WebView webView, CoordinatorLayout coordinatorLayout, WebView webView2) {
        this.layout = constraintLayout;
        this.toolbarBinding = toolbarBinding;
        this.contentLayout = constraintLayout2;
        this.animationView = lottieAnimationView;
        this.bottomLayout = constraintLayout3;
        this.composeView = composeView;
        this.webView = webView;
        this.coordinatorLayout = coordinatorLayout;
        this.secondWebView = webView2;
        // toolbarBinding must be non-null, or this first dereference throws NullPointerException.
        // The two fields are cast to TextView here, so a field of another type throws
        // ClassCastException during construction.
        this.helpLayout = new HelpLayout((TextView) toolbarBinding.d, (TextView) toolbarBinding.A);
        this.helpButton = (View) toolbarBinding.z;
        // Shared sources: toolbarBinding.d backs both helpLayout.helpTitle and
        // content.messageView, and toolbarBinding.z backs both helpButton and sheet.needHelp, so
        // each pair refers to one object.
        this.content = new SheetContent(toolbarBinding.d);
        this.sheet = new HelpSheet(toolbarBinding.b, toolbarBinding.c, toolbarBinding.e, toolbarBinding.z);
    }

    @Override
    public View getRoot() {
        return this.layout;
    }
}
