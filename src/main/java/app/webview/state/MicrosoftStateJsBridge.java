/*
 * Drives hints for a multi-step sign-in and security-setup flow shown in a WebView: JavaScript
 * reports page state as a string, it is parsed into a MicrosoftAuthState, and a switch maps each
 * state to one string resource, which is passed with the state to the callback. Every listed case
 * assigns a resource, so the callback here never gets a null message. A null parse result produces
 * no callback.
 */
package app.webview.state;

import kotlin.jvm.functions.Function2;

import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;

import app.dispatch4.DebugLogger;

import json.JsonParser;

import app.webview.page.MicrosoftAuthState;

import io.solvevia.android.R;

import kotlin.NoWhenBranchMatchedException;

public final class MicrosoftStateJsBridge {

    @NonNull
    public final Function2 callback;

    public MicrosoftStateJsBridge(@NonNull Function2 callback) {
        this.callback = callback;
    }

    /**
     * JavaScript calls this on a thread other than the UI thread; the callback runs there too, and
     * each call builds its own JsonParser.
     */
    @JavascriptInterface
    public void onDomChanged(@NonNull String page) {
        MicrosoftAuthState state;
        Integer message;
        "onDomChanged: ".concat(page);
        DebugLogger.log(new Object[0]);
        state = (MicrosoftAuthState) new JsonParser().parse(MicrosoftAuthState.class, page);

        // A null state skips both the switch and the callback.
        if (state != null) {
            switch (state) {
                // Each case maps one page to one hint. Hints are shared only by UNDEFINED,
                // FORWARD_SIGN_IN and IMAP_AVAILABLE (connect-account) and by LOST_PASSWORD_CODE
                // and INFO_PRIVACY (follow-instructions).
                case LOGIN_PASSWORD:
                    message = R.string.microsoft_password_enter_next;
                    break;
                case ENTER_EMAIL:
                    message = R.string.microsoft_email_check_2;
                    break;
                // UNDEFINED is grouped with the forwarding and IMAP states, so a report that
                // parses to UNDEFINED still shows the connect-account hint.
                case UNDEFINED:
                case FORWARD_SIGN_IN:
                case IMAP_AVAILABLE:
                    message = R.string.webview_microsoft_native_connect_account;
                    break;
                case ADD_OTHER_EMAIL_OR_PHONE_NUMBER:
                    message = R.string.microsoft_add_other_email;
                    break;
                case SMS_CHECK:
                    message = R.string.microsoft_click_on_phone;
                    break;
                case ENTER_NUMBER:
                    message = R.string.microsoft_enter_number;
                    break;
                case ENTER_SMS_CODE:
                    message = R.string.microsoft_enter_code;
                    break;
                case STAY_CONNECTED:
                    message = R.string.microsoft_stay_connected;
                    break;
                case SECOND_APPLICATION:
                    message = R.string.microsoft_more_security;
                    break;
                // The SECOND_* states have hints separate from their first-factor counterparts:
                // for example SECOND_PHONE_CONFIRM_CODE uses enter_code_phone_2 while
                // PHONE_CONFIRM_CODE uses enter_sms.
                case SECOND_PHONE_NUMBER:
                    message = R.string.microsoft_enter_another_number;
                    break;
                case SECOND_EMAIL:
                    message = R.string.microsoft_enter_other_email;
                    break;
                case SECOND_PHONE_CONFIRM_CODE:
                    message = R.string.microsoft_enter_code_phone_2;
                    break;
                case SECOND_EMAIL_CONFIRM_CODE:
                    message = R.string.microsoft_enter_code_email;
                    break;
                case EMAIL_CHECK:
                    message = R.string.microsoft_email_check;
                    break;
                case ENTER_EMAIL_CODE:
                    message = R.string.microsoft_email_code_entry;
                    break;
                case QR_CODE:
                    message = R.string.click_finish;
                    break;
                case INSTALL_AUTHENTICATOR:
                    message = R.string.install_connect_next;
                    break;
                case AUTHENTICATOR_CLICK_NEXT:
                    message = R.string.click_on_next;
                    break;
                case AUTHENTICATOR_NO_THANKS:
                    message = R.string.microsoft_email_no_thanks;
                    break;
                case SELECT_CHECK_OPTIONS:
                    message = R.string.microsoft_select_options;
                    break;
                case PHONE_CONFIRM_CODE:
                    message = R.string.microsoft_enter_sms;
                    break;
                case EMAIL_CONFIRM_CODE:
                    message = R.string.microsoft_enter_email;
                    break;
                case LOST_PASSWORD_CODE:
                case INFO_PRIVACY:
                    message = R.string.microsoft_follow_instructions;
                    break;
                case SEND_NOTIFICATION:
                    message = R.string.microsoft_authenticator_send_notification;
                    break;
                case TAP_NUMBER_SHOWN:
                    message = R.string.microsoft_authenticator_write_number;
                    break;
                case APPROVE_CONNECTION:
                    message = R.string.microsoft_authenticator_approve_invite;
                    break;
                // Reached only by a constant with no case above; it throws rather than sending a
                // null hint, so a new MicrosoftAuthState constant needs a case here.
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // message is non-null here, since every case above assigns a resource.
            callback.invoke(message, state);
        }
    }

}
