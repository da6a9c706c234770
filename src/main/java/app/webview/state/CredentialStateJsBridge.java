/*
 * Receives page-state reports from JavaScript running in a WebView, parses each into a
 * CredentialState and forwards the matching hint string resource, together with the state, to the
 * callback. Input that parses to null is dropped without a callback.
 */
package app.webview.state;

import kotlin.jvm.functions.Function2;

import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;

import app.dispatch4.DebugLogger;

import json.JsonParser;

import app.webview.page.CredentialState;

import io.solvevia.android.R;

import kotlin.NoWhenBranchMatchedException;

public final class CredentialStateJsBridge {

    @NonNull
    public final Function2 callback;

    public CredentialStateJsBridge(@NonNull Function2 callback) {
        this.callback = callback;
    }

    /**
     * JavaScript calls this on a thread other than the UI thread, and the callback runs on that
     * same thread.
     */
    @JavascriptInterface
    public void onDomChanged(@NonNull String page) {
        CredentialState state;
        Integer message;
        "onDomChanged: ".concat(page);
        DebugLogger.log(new Object[0]);
        state = (CredentialState) new JsonParser().parse(CredentialState.class, page);
        if (state != null) {
            // UNDEFINED, EMAIL and PASSWORD share one hint, and ACTIVATED_2FA and APP_PASSWORD
            // share another.
            switch (state) {
                case UNDEFINED:
                case EMAIL:
                case PASSWORD:
                    message = R.string.webview_libero_native_connect_account;
                    break;
                case ENABLE_2FA:
                    message = R.string.webview_google_native_2fa;
                    break;
                case ACTIVATED_2FA:
                case APP_PASSWORD:
                    message = R.string.webview_microsoft_native_ap_to_copy;
                    break;
                // Reached only by a constant with no case above, so a constant added to the enum
                // needs a case here or the bridge throws.
                default:
                    throw new NoWhenBranchMatchedException();
            }
            callback.invoke(message, state);
        }
    }

}
