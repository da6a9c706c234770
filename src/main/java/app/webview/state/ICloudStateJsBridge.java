/*
 * Maps page states reported by WebView JavaScript to step hints: the page string is parsed into a
 * SignInState, each state picks a string resource, and the callback receives that resource id
 * together with the state. When parsing yields null, the call ends with no callback.
 */
package app.webview.state;

import kotlin.jvm.functions.Function2;

import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;

import app.dispatch4.DebugLogger;

import json.JsonParser;

import app.webview.page.SignInState;

import io.solvevia.android.R;

import kotlin.NoWhenBranchMatchedException;

public final class ICloudStateJsBridge {

    @NonNull
    public final Function2 callback;

    public ICloudStateJsBridge(@NonNull Function2 callback) {
        this.callback = callback;
    }

    /**
     * Invoked from JavaScript on a thread other than the UI thread; the callback runs on that same
     * thread.
     */
    @JavascriptInterface
    public void onDomChanged(@NonNull String page) {
        SignInState state;
        Integer message;
        "onDomChanged: ".concat(page);
        DebugLogger.log(new Object[0]);
        state = (SignInState) new JsonParser().parse(SignInState.class, page);
        if (state != null) {
            // The three sign-in states share one hint, and step numbers do not follow enum order:
            // SECURITY_AND_CONNECTION_NEW and CREATE_PASSWORD both give step 1,
            // CREATE_PASSWORD_NAME gives step 2, PASSWORD_CHECK gives step 3 and
            // CREATE_PASSWORD_DONE gives step 4.
            switch (state) {
                case LANDING:
                case SIGN_IN:
                case SIGN_IN_NEW:
                    message = R.string.webview_icloud_native_connect_account;
                    break;
                case PASSWORD_CHECK:
                    message = R.string.webview_icloud_native_step_3;
                    break;
                case SECURITY_AND_CONNECTION:
                    message = R.string.webview_icloud_native_all_steps;
                    break;
                case SECURITY_AND_CONNECTION_NEW:
                case CREATE_PASSWORD:
                    message = R.string.webview_icloud_native_step_1;
                    break;
                case CREATE_PASSWORD_NAME:
                    message = R.string.webview_icloud_native_step_2;
                    break;
                case CREATE_PASSWORD_DONE:
                    message = R.string.webview_icloud_native_step_4;
                    break;
                case CREATE_PASSWORD_FULL:
                    message = R.string.webview_icloud_native_full_app_password;
                    break;
                // Any constant missing from the cases above throws here instead of sending a hint.
                default:
                    throw new NoWhenBranchMatchedException();
            }
            callback.invoke(message, state);
        }
    }

}
