/*
 * Android WebViewClient that drives the app password flow view from page events. A page start runs
 * a callback. A URL ending in "v=hud" then goes to the redirect handler and onHudLoaded; any other
 * URL is recorded as the flow view's targetUrl, and a load listener script is injected. A load
 * error on a URL containing that targetUrl reloads it through AppPasswordFlowView.loadTargetUrl
 * and logs the code and description. The flow view's retryCount is shared state: each URL override
 * raises it, and a finished page resets it to zero.
 */
package app.apppassword.web;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.dispatch4.DebugLogger;
import app.ui.slot.Logger2;
import com.albenor.auth.presentation.apppassword.AppPasswordFlowView;
import app.helpers.AppUtilsKt;
import kotlin.support.Intrinsics;

import java.util.Objects;

public final class AppPasswordWebViewClient extends WebViewClient {
    public final AppPasswordFlowView flowView;
    public final Function0<Unit> onPageStartedCallback;
    public final WebView webView;
    public final Function0<Unit> onPageFinishedCallback;
    public final Function1<String, Unit> hudRedirectHandler;
    public final Function0<Unit> onHudLoaded;
    public final Logger2 logger;
    public final Logger2 flowErrorSink;
    /**
     * Value that retryCount is set back to when a page finishes.
     */
    public static final int INITIAL_VALUE = 0;

    public AppPasswordWebViewClient(AppPasswordFlowView flowView, Function0<Unit> onPageFinishedCallback,
                                    Function0<Unit> onPageStartedCallback, Function1<String, Unit> hudRedirectHandler,
                                    Function0<Unit> onHudLoaded, WebView webView,
                                    Logger2 logger, Logger2 flowErrorSink) {
        super();
        this.flowView = flowView;
        this.onPageFinishedCallback = onPageFinishedCallback;
        this.onPageStartedCallback = onPageStartedCallback;
        this.hudRedirectHandler = hudRedirectHandler;
        this.onHudLoaded = onHudLoaded;
        this.webView = webView;
        this.logger = logger;
        this.flowErrorSink = flowErrorSink;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        // When the flow view's activity is finishing, the callback and the reset are skipped. A
        // null activity still proceeds.
        Activity activity = AppPasswordFlowView.activityOf(this.flowView);
        if(activity != null && activity.isFinishing()) {
            return;
        }
        this.onPageFinishedCallback.invoke();
        DebugLogger.log(new Object[0]);
        // Reset after the callback, so redirects that led to this page stop counting toward the
        // limit of 15.
        this.flowView.retryCount = INITIAL_VALUE;
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        super.onPageStarted(webView, url, favicon);
        this.onPageStartedCallback.invoke();
        // The match is case-sensitive and anchored at the end. For example, ...?v=hud matches, but
        // ...?v=HUD and ...?v=hud&x=1 do not.
        if (url != null && kotlin.text.StringsKt.endsWith(url, "v=hud", false)) {
            this.hudRedirectHandler.invoke(url);
            this.onHudLoaded.invoke();
        }
        else {
            // A null URL keeps the previous targetUrl, but the script is still injected.
            if (url != null) {
                this.flowView.targetUrl = url;
            }
            JavascriptLoadCallback callback = new JavascriptLoadCallback();
            // Sends the page URL to the DomLoad bridge once the page has loaded
            this.webView.evaluateJavascript(
                    "\n                        window.addEventListener(\"load\", (event) => { \n                            DomLoad.sendValue(" +
                            "window.location.href" +
                            "); \n                        });"
                    , callback);
        }

        DebugLogger.log(new Object[0]);
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
        CharSequence description = null;
        if ((request != null ? request.getUrl() : null) != null) {
            String stringUrl = request.getUrl().toString();
            Intrinsics.d("toString(...)", stringUrl);
            if (kotlin.text.StringsKt.contains(stringUrl, this.flowView.targetUrl, false)) {
                AppPasswordFlowView.loadTargetUrl(this.flowView, this.flowErrorSink, this.onPageStartedCallback);
                this.logger.invoke("WebView error: " + (error != null ? error.getErrorCode() : null) + " - description " +
                        (error != null ? error.getDescription() : (CharSequence) null));
            }
        }
        if (error != null) {
            error.getErrorCode();
        }
        Objects.toString(error != null ? error.getDescription() : description);
        DebugLogger.log(new Object[0]);
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        // This overload receives raw values instead of request and error objects. It applies the
        // same contains test to failingUrl and logs the code and description as given.
        if (failingUrl != null) {
            if (kotlin.text.StringsKt.contains(failingUrl, this.flowView.targetUrl, false)) {
                AppPasswordFlowView.loadTargetUrl(this.flowView, this.flowErrorSink, this.onPageStartedCallback);
                this.logger.invoke("WebView error: " + errorCode + " - description " + description);
            }
        }

        DebugLogger.log(new Object[0]);
    }

    @Override
    public void onUnhandledKeyEvent(WebView webView, KeyEvent event) {
        // On Enter, the page's getKeyCode function is run through a javascript: URL and the soft
        // keyboard is hidden. The event reaches the superclass for every key.
        if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            if (webView != null) {
                webView.loadUrl("javascript:getKeyCode(KeyEvent)");
            }
            if (webView != null) {
                AppUtilsKt.hideSoftKeyboard(webView);
            }
        }
        super.onUnhandledKeyEvent(webView, event);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        Objects.toString((request != null) ? request.getUrl() : null);
        DebugLogger.log(new Object[0]);
        // Counts redirections since the last finished page
        if ((++this.flowView.retryCount) > 15) {
            // Logged on every load from the 16th onward, not just once. Returning false lets the
            // WebView load the URL itself.
            this.logger.invoke("Excess redirection error");
        }
        return false;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        DebugLogger.log(new Object[0]);
        // Same counter and limit as the request overload.
        if ((++this.flowView.retryCount) > 15) {
            this.logger.invoke("Excess redirection error");
        }
        return false;
    }

}
