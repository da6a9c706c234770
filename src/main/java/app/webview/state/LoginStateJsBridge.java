/*
 * Translates login-flow page reports from WebView JavaScript into hint string resources: the page
 * string is parsed into a LoginState, a switch picks the resource, and the callback receives the
 * resource id and the state. Unlike the sibling bridges, message can be null here, meaning no hint
 * for that state, and unlisted constants fall to a null default instead of throwing. A null parse
 * result skips the callback.
 */
package app.webview.state;

import kotlin.jvm.functions.Function2;

import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;

import app.dispatch4.DebugLogger;

import json.JsonParser;

import app.webview.page.LoginState;

import io.solvevia.android.R;

public final class LoginStateJsBridge {

    @NonNull
    public final Function2 callback;

    public LoginStateJsBridge(@NonNull Function2 callback) {
        this.callback = callback;
    }

    @JavascriptInterface
    public void onDomChanged(@NonNull String page) {
        // Starts as the 2FA prompt so that the TFA_ENABLED and SETUP_2FA cases, which assign
        // nothing, pass this value on to the callback.
        Integer message = R.string.click_here_2FA;
        LoginState state;
        "onDomChanged: ".concat(page);
        DebugLogger.log(new Object[0]);
        state = (LoginState) new JsonParser().parse(LoginState.class, page);
        // A null parse result ends the call, so the callback is never invoked with a null state.
        if (state != null) {
            switch (state) {
                // Each assigning case overwrites the initial value; for example LOGIN_PASSWORD
                // replaces it with password_enter_next before the callback runs.
                case LOGIN_EMAIL:
                    message = R.string.webview_google_native_connect_mail;
                    break;
                case LOGIN_PASSWORD:
                    message = R.string.password_enter_next;
                    break;
                case IDENTITY_VALIDATION:
                    message = R.string.validate_identity;
                    break;
                case ENTER_PHONE_NUMBER:
                    message = R.string.gmail_add_phone_number_country;
                    break;
                case CONFIRM_CODE:
                    message = R.string.gmail_enter_sms;
                    break;
                case SELECT_VERIFICATION_MODE:
                    message = R.string.gmail_select_verification_mode;
                    break;
                case ADD_PHONE_NUMBER:
                    message = R.string.gmail_add_phone_number;
                    break;
                case REDIRECT_TO_APP_PASSWORD:
                    message = R.string.gmail_2FA_activated_confirmation;
                    break;
                case CAPTCHA:
                    message = R.string.google_verification_captcha_pic;
                    break;
                case TFA_DISABLED:
                    message = R.string.TFA_activation;
                    break;
                case BINGO:
                    message = R.string.google_bingo_verification;
                    break;
                case CONFIRM_SECURITY_CODE:
                    message = R.string.google_offline_verification;
                    break;
                case ACTIVATE_2FA_A:
                    message = R.string.phone_number_sign_up_activate_and_click;
                    break;
                case ACTIVATE_2FA_B:
                    message = R.string.phone_number_sign_up_activate;
                    break;
                case ALERT_DIALOG_ENABLE_DEVICE:
                    message = R.string.phone_number_sign_up_follow_steps;
                    break;
                case SECURITY_KEY:
                    message = R.string.phone_number_sign_up_security_key;
                    break;
                case SELECT_DEVICE:
                    message = R.string.phone_number_sign_up_device;
                    break;
                case CREATE_APP_PASSWORD_A:
                    message = R.string.error_app_password_select;
                    break;
                case CREATE_APP_PASSWORD_B:
                    message = R.string.login_google_app_password_step_2_AB;
                    break;
                // Both copy variants share one hint, while the A and B create variants each have
                // their own.
                case COPY_APP_PASSWORD_A:
                case COPY_APP_PASSWORD_B:
                    message = R.string.app_password_copy;
                    break;
                // These three states send a null message, so the callback must accept null as its
                // first argument.
                case IMAP_ERROR:
                case IMAP_BUTTON_CLICKED:
                case TFA_ACTIVATED:
                    message = null;
                    break;
                // UNDEFINED gets the connect-account hint rather than null.
                case UNDEFINED:
                    message = R.string.webview_google_native_connect_account;
                    break;
                case TFA_ENABLED:
                case SETUP_2FA:
                    // keep the 2FA hint
                    break;
                // A constant without its own case sends null rather than throwing, so a constant
                // added to LoginState shows no hint until a case is added.
                default:
                    // the remaining state shows no hint
                    message = null;
                    break;
            }
            // Runs on the JavaScript bridge thread, with message possibly null.
            callback.invoke(message, state);
        }
    }

}
