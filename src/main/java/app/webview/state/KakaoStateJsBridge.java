/*
 * Turns page reports from WebView JavaScript into hint string resources for a login and two-factor
 * flow. The page string is parsed into a TfaState, a switch picks one resource per state, and the
 * callback receives the resource id and the state. A null parse result skips the callback.
 */
package app.webview.state;

import kotlin.jvm.functions.Function2;

import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;

import app.dispatch4.DebugLogger;

import json.JsonParser;

import app.webview.page.TfaState;

import io.solvevia.android.R;

import kotlin.NoWhenBranchMatchedException;

public final class KakaoStateJsBridge {

    @NonNull
    public final Function2 callback;

    public KakaoStateJsBridge(@NonNull Function2 callback) {
        this.callback = callback;
    }

    /**
     * Each call from JavaScript builds its own JsonParser, so calls share no parse state; they
     * arrive on a thread other than the UI thread.
     */
    @JavascriptInterface
    public void onDomChanged(@NonNull String page) {
        TfaState state;
        Integer message;
        "onDomChanged: ".concat(page);
        DebugLogger.log(new Object[0]);
        state = (TfaState) new JsonParser().parse(TfaState.class, page);
        if (state != null) {
            // CREATE_APP_PASSWORD and IMAP_ENABLED share one hint; every other state has its own.
            switch (state) {
                case LOGIN:
                    message = R.string.webview_kakao_native_connect_account;
                    break;
                case ACTIVATE_2FA:
                    message = R.string.webview_yahoo_native_activate_2fa;
                    break;
                case TFA_CHECK:
                    message = R.string.webview_kakao_native_2fa;
                    break;
                case CHECK_PASSWORD:
                    message = R.string.webview_kakao_native_reconnect_mail;
                    break;
                case CREATE_APP_PASSWORD:
                case IMAP_ENABLED:
                    message = R.string.webview_kakao_native_ap;
                    break;
                // A constant without a case throws NoWhenBranchMatchedException, so adding a
                // constant to TfaState needs a case here.
                default:
                    throw new NoWhenBranchMatchedException();
            }
            callback.invoke(message, state);
        }
    }

}
