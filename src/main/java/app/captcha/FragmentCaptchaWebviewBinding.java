/*
 * Gives the captcha screen typed access to its views: the page, the spinner, the login form and
 * two state panels. inflate builds the layout without attaching it, attaches it by hand when
 * asked, and passes the root to bind. bind looks up every required id in a fixed order and wraps
 * the form views in a Login holder and each panel in its own ViewCaptchaStateBinding. If any id is
 * absent, bind throws and names the first missing view, so a finished binding never holds a null
 * view; the private constructor leaves bind as the only way to build one.
 */
package app.captcha;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.albenor.auth.presentation.customviews.DefaultTextInputView;
import com.albenor.auth.presentation.customviews.ProgressButton;

import binding.BindingRoot;
import io.solvevia.android.R;
import views.ViewFinder;

/** View binding of fragment_captcha_webview: the provider's page, the login form and two state panels. */
public final class FragmentCaptchaWebviewBinding implements BindingRoot {
    /**
     * bind casts the layout root to FrameLayout, so the root element of fragment_captcha_webview
     * must be a FrameLayout or binding fails with a ClassCastException.
     */
    @NonNull public final FrameLayout rootView;
    @NonNull public final WebView webview;
    @NonNull public final ProgressBar progressBar;
    /**
     * The five form views are kept in one holder so callers reach them as login.emailInputView and
     * so on, separate from the page and the panels.
     */
    @NonNull public final Login login;
    /**
     * Each panel is bound over its own subtree, so both panels can use the same child ids and each
     * binding still finds its own views.
     */
    @NonNull public final ViewCaptchaStateBinding appPasswordParent;
    @NonNull public final ViewCaptchaStateBinding loginParent;

    private FragmentCaptchaWebviewBinding(FrameLayout rootView, WebView webview, ProgressBar progressBar, Login login,
            ViewCaptchaStateBinding appPasswordParent, ViewCaptchaStateBinding loginParent) {
        this.rootView = rootView;
        this.webview = webview;
        this.progressBar = progressBar;
        this.login = login;
        this.appPasswordParent = appPasswordParent;
        this.loginParent = loginParent;
    }

    /** The login form: email, password, the captcha image and the submit button. */
    public static final class Login {
        @NonNull public final LinearLayout root;
        @NonNull public final DefaultTextInputView emailInputView;
        @NonNull public final DefaultTextInputView passwordInputView;
        @NonNull public final ImageView captchaImageView;
        @NonNull public final ProgressButton loginButton;

        Login(LinearLayout root, DefaultTextInputView emailInputView, DefaultTextInputView passwordInputView,
                ImageView captchaImageView, ProgressButton loginButton) {
            this.root = root;
            this.emailInputView = emailInputView;
            this.passwordInputView = passwordInputView;
            this.captchaImageView = captchaImageView;
            this.loginButton = loginButton;
        }
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCaptchaWebviewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent false so the call returns the layout's own
        // root, not the parent, while parent still supplies its layout params; the root is added
        // by hand below. When attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.fragment_captcha_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCaptchaWebviewBinding bind(@NonNull View rootView) {
        // id always holds the id about to be looked up, so a break leaves it on the first view
        // that is missing. For example, if progressBarCaptcha is absent, id is
        // R.id.progressBarCaptcha at the break and the exception names that view.
        int id = R.id.webViewCaptcha;
        // Every break jumps past the block to the throw below; only the path where all views are
        // found returns from inside it.
        missingId: {
            WebView webview = ViewFinder.findChildViewById(rootView, id);
            if (webview == null) break missingId;
            id = R.id.progressBarCaptcha;
            ProgressBar progressBar = ViewFinder.findChildViewById(rootView, id);
            if (progressBar == null) break missingId;
            id = R.id.layoutCaptchaLogin;
            LinearLayout loginLayout = ViewFinder.findChildViewById(rootView, id);
            if (loginLayout == null) break missingId;
            id = R.id.inputCaptchaEmail;
            DefaultTextInputView email = ViewFinder.findChildViewById(rootView, id);
            if (email == null) break missingId;
            id = R.id.inputCaptchaPassword;
            DefaultTextInputView password = ViewFinder.findChildViewById(rootView, id);
            if (password == null) break missingId;
            id = R.id.imageViewCaptcha;
            ImageView captchaImage = ViewFinder.findChildViewById(rootView, id);
            if (captchaImage == null) break missingId;
            id = R.id.buttonCaptchaLogin;
            ProgressButton loginButton = ViewFinder.findChildViewById(rootView, id);
            if (loginButton == null) break missingId;
            id = R.id.layoutCaptchaAppPassword;
            View appPasswordParent = ViewFinder.findChildViewById(rootView, id);
            if (appPasswordParent == null) break missingId;
            id = R.id.layoutCaptchaLoginState;
            View loginParent = ViewFinder.findChildViewById(rootView, id);
            if (loginParent == null) break missingId;
            // Only after all nine lookups succeed are the nested Login and the two panel bindings
            // built, so a partial binding is never returned.
            return new FragmentCaptchaWebviewBinding((FrameLayout) rootView, webview, progressBar,
                    new Login(loginLayout, email, password, captchaImage, loginButton),
                    ViewCaptchaStateBinding.bind(appPasswordParent), ViewCaptchaStateBinding.bind(loginParent));
        }
        // The id is turned into its resource name so the message names the view rather than a bare
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
