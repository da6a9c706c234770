/*
 * Hosts a web view for the app password flow, together with a loading overlay, a tips area and a
 * reload snackbar. The constructor inflates the layout and binds each listed child, failing with a
 * NullPointerException that names the first view whose lookup failed. Callers set targetUrl and
 * then call loadTargetUrl, which counts loads per URL in urlLoadCounts and either logs the URL or,
 * on a repeat load, publishes it to snackBarFlow for observers of getShowSnackBar.
 * Provider-specific failures are raised through throwProviderError, and scripts and page loads
 * reach the web view only when it is set.
 */
package com.albenor.auth.presentation.apppassword;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.o3_2;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.albenor.auth.presentation.apppassword.exception.AppPasswordFlowException;
import com.albenor.auth.presentation.apppassword.exception.GmailAppPasswordFlowException;
import com.albenor.auth.presentation.apppassword.exception.MicrosoftAppPasswordFlowException;
import com.albenor.auth.presentation.apppassword.exception.YahooAppPasswordFlowException;

import io.solvevia.android.R;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.support.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.ui.slot.Logger2;

import providers.ProviderType;

import app.viewbinding.WebContentBinding;

import web.WebViewEvaluator;

import kotlin.jvm.functions.Function0;

public final class AppPasswordFlowView extends ConstraintLayout {
    public static final int STABLE = 0;

    /**
     * Built by the constructor from the inflated layout; setBinding can swap it, and showStatus,
     * hideLoading and onViewRemoved read it.
     */
    public WebContentBinding binding;
    /**
     * Holds the URL whose reload snackbar should show, or null for none; loadTargetUrl is the only
     * shown writer.
     */
    public final MutableStateFlow<String> snackBarFlow;
    public final MutableStateFlow<String> showSnackBar;

    /**
     * The current URL that is being loaded in the webView
     */
    public String targetUrl;
    public int retryCount;
    /**
     * May be null; every shown method that uses it checks for null first and then does nothing or
     * returns null.
     */
    public WebView webView;
    /**
     * Counts loads per URL: the first load of a URL stores 0 and each later one adds 1, until a
     * repeat raises the snackbar and the whole map is cleared.
     */
    public final HashMap<String, Integer> urlLoadCounts;
    /**
     * Resolves the Activity behind the context on first use and keeps it; yields null when the
     * context is not an Activity.
     */
    public final Lazy activityLazy;

    public final WebContentBinding getBinding() {
        return binding;
    }

    public final void setBinding(WebContentBinding webContentBinding) {
        Intrinsics.e("<set-?>", webContentBinding);
        this.binding = webContentBinding;
    }

    public final StateFlow<String> getShowSnackBar() {
        return this.showSnackBar;
    }

    public final WebView getWebView() {
        return this.webView;
    }

    /**
     * Construction either finishes with binding and activityLazy set or throws; no partly built
     * view is returned.
     */
    public AppPasswordFlowView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // The flow starts at null, meaning no snackbar. showSnackBar is the same object, exposed
        // through getShowSnackBar as a StateFlow.
        this.snackBarFlow = StateFlowKt.MutableStateFlow(null);
        this.showSnackBar = this.snackBarFlow;
        this.urlLoadCounts = new HashMap<>();
        Intrinsics.e("context", context);
        // Inflated without attaching, then added by hand, so view is the inflated root and the
        // lookups below search inside it.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_view_app_password_flow_a, this, false);
        addView(view);
        // missingId always holds the id of the top-level view looked up last, so the exception
        // thrown after a failed lookup names exactly that view.
        int missingId = R.id.bottomTips;
        View bottomTip = fo.d_2.o(view, missingId);
        if (bottomTip != null) {
            // Children of the tips area track their id in missingChildId instead, and a missing
            // one is reported against bottomTip's resources.
            int missingChildId = R.id.collapsedStateView;
            ConstraintLayout collapsedState = (ConstraintLayout) fo.d_2.o(bottomTip, missingChildId);
            if (collapsedState != null) {
                missingChildId = R.id.displayBottomSheetTextView;
                TextView displayBottomSheetText = (TextView) fo.d_2.o(bottomTip, missingChildId);
                if (displayBottomSheetText != null) {
                    missingChildId = R.id.expandedBottomSheetTextView;
                    TextView expandedBottomSheetText = (TextView) fo.d_2.o(bottomTip, missingChildId);
                    if (expandedBottomSheetText != null) {
                        missingChildId = R.id.expandedState;
                        ConstraintLayout expandedState = (ConstraintLayout) fo.d_2.o(bottomTip, missingChildId);
                        if (expandedState != null) {
                            missingChildId = R.id.foxCropped;
                            LottieAnimationView foxCropped = (LottieAnimationView) fo.d_2.o(bottomTip, missingChildId);
                            if (foxCropped != null) {
                                missingChildId = R.id.handleTips;
                                ConstraintLayout handleTips = (ConstraintLayout) fo.d_2.o(bottomTip, missingChildId);
                                if (handleTips != null) {
                                    missingChildId = R.id.hideTextButton;
                                    TextView hideTextButton = (TextView) fo.d_2.o(bottomTip, missingChildId);
                                    if (hideTextButton != null) {
                                        missingChildId = R.id.ic_foxy_help;
                                        ImageView icFoxyHelp = (ImageView) fo.d_2.o(bottomTip, missingChildId);
                                        if (icFoxyHelp != null) {
                                            missingChildId = R.id.needHelpStateView;
                                            ConstraintLayout needHelpState = (ConstraintLayout) fo.d_2.o(bottomTip, missingChildId);
                                            if (needHelpState != null) {
                                                missingChildId = R.id.needHelpTextView;
                                                AppCompatTextView needHelpText = (AppCompatTextView) fo.d_2.o(bottomTip, missingChildId);
                                                if (needHelpText != null) {
                                                    missingChildId = R.id.subtextView;
                                                    TextView subtextView = (TextView) fo.d_2.o(bottomTip, missingChildId);
                                                    if (subtextView != null) {
                                                        o3_2 bottomTipsBinding = new o3_2((Object) (ConstraintLayout) bottomTip, (Object) collapsedState, (Object) expandedBottomSheetText, (Object) expandedState, (Object) hideTextButton, (Object) needHelpState, (Object) subtextView, 3);
                                                        missingId = R.id.containerTips;
                                                        ConstraintLayout containerTips = (ConstraintLayout) fo.d_2.o(view, missingId);
                                                        if (containerTips != null) {
                                                            missingId = R.id.lottieFlowProgress;
                                                            LottieAnimationView lottieFlowProgress = (LottieAnimationView) fo.d_2.o(view, missingId);
                                                            if (lottieFlowProgress != null) {
                                                                missingId = R.id.overlayWebview;
                                                                ConstraintLayout overlayWebview = (ConstraintLayout) fo.d_2.o(view, missingId);
                                                                if (overlayWebview != null) {
                                                                    missingId = R.id.snackbar_reload_page;
                                                                    ComposeView snackbarReloadPage = (ComposeView) fo.d_2.o(view, missingId);
                                                                    if (snackbarReloadPage != null) {
                                                                        missingId = R.id.webView;
                                                                        WebView webView = (WebView) fo.d_2.o(view, missingId);
                                                                        if (webView != null) {
                                                                            missingId = R.id.webViewContainer;
                                                                            CoordinatorLayout webViewContainer = (CoordinatorLayout) fo.d_2.o(view, missingId);
                                                                            if (webViewContainer != null) {
                                                                                missingId = R.id.webViewImap;
                                                                                WebView webViewImap = (WebView) fo.d_2.o(view, missingId);
                                                                                if (webViewImap != null) {
                                                                                    // Reached only when every lookup succeeded; this is
                                                                                    // the single path that returns normally.
                                                                                    this.binding = new WebContentBinding((ConstraintLayout) view, bottomTipsBinding, containerTips, lottieFlowProgress, overlayWebview, snackbarReloadPage, webView, webViewContainer, webViewImap);
                                                                                    // The lambda captures context and is evaluated
                                                                                    // lazily, so the instanceof check runs once, on the
                                                                                    // first getActivity call.
                                                                                    this.activityLazy = kotlin.LazyKt.lazy(() -> context instanceof Activity ? (Activity) context : null);
                                                                                    return;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        // Reached when the tips area was fully bound but a
                                                        // later top-level view is missing.
                                                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when the tips area exists but one of its children is missing.
            throw new NullPointerException("Missing required view with ID: ".concat(bottomTip.getResources().getResourceName(missingChildId)));
        }
        // Reached when the tips area itself is missing; missingId still holds its id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    private Activity getActivity() {
        return (Activity) this.activityLazy.getValue();
    }

    /** The view's activity, resolved through the lazy: null when the context is no activity. */
    public static Activity activityOf(AppPasswordFlowView appPasswordFlowView) {
        return appPasswordFlowView.getActivity();
    }

    /**
     * Runs the handler and then records one more load of targetUrl, which must be set beforehand
     * or this throws. Worked example for one URL: the first call stores 0, passes the URL to
     * logger2 and clears the snackbar; the second call raises the count to 1, offers the URL to
     * the snackbar flow and clears every count, so a third call behaves like the first again.
     */
    public static void loadTargetUrl(AppPasswordFlowView appPasswordFlowView, Logger2 logger2, Function0<?> appPasswordActionHandler) {
        Activity activity = appPasswordFlowView.getActivity();
        // A finishing activity stops everything, including the handler; a null activity, from a
        // non-Activity context, does not.
        if (activity != null && activity.isFinishing()) {
            return;
        }
        appPasswordActionHandler.invoke();
        String str = appPasswordFlowView.targetUrl;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("targetUrl");
            throw null;
        }
        Integer valueOf = (Integer) appPasswordFlowView.urlLoadCounts.get(str);
        // unit stays null unless a count already existed, and that null selects the first-load
        // branch below.
        Unit unit = null;
        if (valueOf != null) {
            HashMap<String, Integer> hashMap = appPasswordFlowView.urlLoadCounts;
            String str2 = appPasswordFlowView.targetUrl;
            if (str2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("targetUrl");
                throw null;
            }
            hashMap.put(str2, Integer.valueOf(valueOf.intValue() + 1));
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            HashMap<String, Integer> hashMap2 = appPasswordFlowView.urlLoadCounts;
            String str3 = appPasswordFlowView.targetUrl;
            if (str3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("targetUrl");
                throw null;
            }
            hashMap2.put(str3, 0);
        }
        HashMap<String, Integer> hashMap3 = appPasswordFlowView.urlLoadCounts;
        String str4 = appPasswordFlowView.targetUrl;
        if (str4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("targetUrl");
            throw null;
        }
        Integer num = hashMap3.get(str4);
        // Cannot fail: one of the two branches above has just put a value for this key.
        Intrinsics.checkNotNull(num);
        if (num.intValue() < 1) {
            String str5 = appPasswordFlowView.targetUrl;
            if (str5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("targetUrl");
                throw null;
            }
            logger2.invoke(str5);
            // A first load clears any snackbar that was showing.
            appPasswordFlowView.snackBarFlow.setValue(null);
            return;
        }
        MutableStateFlow<String> stateFlow = appPasswordFlowView.snackBarFlow;
        String targetUrl = appPasswordFlowView.targetUrl;
        if (targetUrl == null) {
            Intrinsics.throwUninitializedPropertyAccessException("targetUrl");
            throw null;
        }
        // Sets the URL only while no snackbar is showing, so an earlier URL is not replaced.
        stateFlow.compareAndSet(null, targetUrl);
        // Clears the counts of all URLs, not only this one.
        appPasswordFlowView.urlLoadCounts.clear();
    }

    /**
     * Chooses the exception subclass from the provider, falling back to the base
     * AppPasswordFlowException for any other provider, and passes i, the constant 8, str and str2
     * to it in that order. It never returns normally.
     */
    public static void throwProviderError(AppPasswordFlowView appPasswordFlowView, ProviderType providerType, String str, int i, String str2) {
        AppPasswordFlowException appPasswordFlowException;
        switch (providerType) {
            case GMAIL:
                appPasswordFlowException = new GmailAppPasswordFlowException(i, 8, str, str2);
                break;
            case MICROSOFT:
                appPasswordFlowException = new MicrosoftAppPasswordFlowException(i, 8, str, str2);
                break;
            case YAHOO:
                appPasswordFlowException = new YahooAppPasswordFlowException(i, 8, str, str2);
                break;
            default:
                appPasswordFlowException = new AppPasswordFlowException(i, 8, str, str2);
                break;
        }
        // sneakyThrow itself throws, so this throw is never reached; it only lets the method end
        // without a return.
        throw sneakyThrow(appPasswordFlowException);
    }

    /**
     * Hands the script and continuation to WebViewEvaluator; with no web view the script is not
     * run and null comes back.
     */
    public final Object evaluateScript(String str, kotlin.coroutines.Continuation continuation) {
        WebView webView = this.webView;
        if (webView != null) {
            return WebViewEvaluator.evaluate(webView, str, continuation);
        }
        return null;
    }

    /**
     * Shows message in the tips' text; with loading false the loading overlay goes away.
     */
    public final void showStatus(String message, boolean loading) {
        this.binding.helpLayout.helpTitle.setText(message);
        this.binding.helpLayout.helpTitle.setVisibility(View.VISIBLE);
        // With loading true the overlay and its animation are left as they are.
        if (!loading) {
            hideLoading();
        }
    }

    public final void setDesktopUserAgent() {
        n7.c_2 logger = gp.a_2.a;
        logger.getClass();
        n7.c_2.t(new Object[0]);
        // Does nothing when there is no web view or no settings object.
        WebView webView = this.webView;
        WebSettings settings = webView != null ? webView.getSettings() : null;
        if (settings == null) {
            return;
        }
        // Replaces the web view's user agent with a desktop browser one; the setting stays on the
        // web view for every later load.
        settings.setUserAgentString("Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/123.0.0.0 Safari/537.36");
    }

    /**
     * Called whenever any child is removed from this layout, not only when the view itself goes
     * away; each call stops the animation and stops and destroys the current web view.
     */
    @Override
    public final void onViewRemoved(View view) {
        this.binding.animationView.cancelAnimation();
        WebView webView = this.webView;
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
            webView.setWebChromeClient(null);
        }
        super.onViewRemoved(view);
    }

    /** Hides the loading overlay over the web view and stops its animation. */
    public final void hideLoading() {
        // GONE takes the overlay out of the layout as well as hiding it.
        this.binding.bottomLayout.setVisibility(View.GONE);
        this.binding.animationView.cancelAnimation();
    }

    /**
     * Applies the desktop user agent first, so the load below already uses it; false does not undo
     * an earlier desktop setting. Nothing loads when there is no web view.
     */
    public final void loadUrl(String url, boolean useDesktopUserAgent) {
        Intrinsics.e("url", url);
        if (useDesktopUserAgent) {
            setDesktopUserAgent();
        }
        WebView webView = this.webView;
        if (webView != null) {
            webView.loadUrl(url);
        }
    }

    // Rethrows the exception without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so the original throwable propagates
        // unchanged; the RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
