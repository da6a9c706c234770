/*
 * An abstract activity that hosts a web page which can open a popup window, and that routes the
 * system back action through its own callback. onCreate runs the superclass setup, marks the
 * activity as created, then builds a PopupWindowChromeClient around this activity and registers an
 * ActionLambda with the back-pressed dispatcher. prepareWindow and closePopup clear the popup
 * state: webView holds the current popup view and webViewTransport the transport that delivered
 * it.
 */
package app.apppassword.web;

import android.os.Bundle;
import android.view.InflateException;
import android.webkit.WebView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatActivity;

import app.webview.backdialog.BackConfirmCallback;
import app.webview.backdialog.BackDialogHost;
import app.util.CommonUtils;
import app.helpers.AppUtils;
import app.predraw.ChromeUpdatePrompt;
import app.referral.state.ActionLambda;
import tracking.Analytics;
import analytics.AnalyticsAction;
import analytics.AnalyticsEvent;
import dialogs.AlertDialogBuilder;
import ym.j;

public abstract class BaseWebViewActivity extends AppCompatActivity implements BackConfirmCallback, BackDialogHost {
    /**
     * Set to true in onCreate right after the superclass call.
     */
    public boolean created;
    /**
     * Built in onCreate with this activity, after the try block, so it exists once onCreate
     * returns normally.
     */
    public PopupWindowChromeClient backHandler;
    public WebView webView;
    public WebView.WebViewTransport webViewTransport;

    @Override // androidx.appcompat.app.AppCompatActivity, androidx.activity.ComponentActivity, android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try {
            this.created = true;
        } catch (Exception e) {
            // Only an InflateException is handled here: an error event is tracked and a dialog
            // prompting a Chrome update is shown. Any other exception is rethrown and onCreate
            // stops before the back handling is set up.
            if (e instanceof InflateException) {
                Analytics analytics = CommonUtils.analytics;
                // With no analytics instance in CommonUtils, the throw ends onCreate at this
                // point, so no event is tracked and no dialog is shown.
                if (analytics == null) {
                    j.k("analyticsManager");
                    throw null;
                }
                Analytics.track(analytics, AnalyticsAction.ERROR, AnalyticsEvent.GOOGLE_CHROME_UPDATE, null, null, 28);
                ChromeUpdatePrompt chromeUpdatePrompt = new ChromeUpdatePrompt(this, 1);
                AlertDialogBuilder updateDialogBuilder = new AlertDialogBuilder(this);
                chromeUpdatePrompt.invoke(updateDialogBuilder);
                j.d("show(...)", updateDialogBuilder.show());
            } else {
                throw e;
            }
        }
        // This step runs after the try block, so the back handling is also set up when the update
        // dialog has been shown.
        this.backHandler = new PopupWindowChromeClient(this);
        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        j.d("<get-onBackPressedDispatcher>(...)", onBackPressedDispatcher);
        AppUtils.addOnBackPressedCallback(onBackPressedDispatcher, null, new ActionLambda(12, this));
    }

    /** Before a page opens a new window: the earlier popup, if any, leaves the screen. */
    public void prepareWindow() {
        WebView popup = this.webView;
        // A popup is removed and destroyed only while it is attached to a ViewGroup. A popup with
        // no such parent is not destroyed; it is only dropped by the assignment below.
        if (popup != null && popup.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) popup.getParent()).removeView(popup);
            popup.destroy();
        }
        // The field is cleared in every case, so the next window starts with no popup.
        this.webView = null;
    }

    /** When the page closes its popup window: the transport that carried it is let go. */
    public void closePopup() {
        this.webViewTransport = null;
    }
}
