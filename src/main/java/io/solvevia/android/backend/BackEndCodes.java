/*
 * Maps the error strings the backend returns to constants, each carrying the string resource for
 * the message shown to the user. from falls back to OTHER for null or any unknown code, and OTHER
 * uses the generic error_occurs message.
 */
package io.solvevia.android.backend;

import androidx.annotation.StringRes;

import io.solvevia.android.R;

public enum BackEndCodes {
    JWT_EXPIRED(R.string.error_jwt_expired),
    MAILBOX_ACCESS_DENIED(R.string.error_acces_denied),
    MAILBOX_UNAUTHORIZED(R.string.error_unauthorized),
    IMAP_AUTH(R.string.login_imap_credentials_error),
    MAILBOX_ASSOCIATED(R.string.login_imap_already_associated_error),
    MINIMUM_ACCOUNT_ACTIVE(R.string.error_settings_disconnect_account),
    REFERRER_NULL(R.string.error_referrer_no_referrer),
    REFERRER_SAME(R.string.error_referrer_is_referee),
    REFERRER_CIRCULAR(R.string.error_referee_is_my_referrer),
    REFEREE_REFERRED(R.string.error_referrer_already_referred),
    OTHER;

    /**
     * String resource id of the message for this code.
     */
    @StringRes
    public final int resource;

    BackEndCodes(@StringRes int resource) {
        this.resource = resource;
    }

    /**
     * Only OTHER is built with this constructor.
     */
    BackEndCodes() {
        this.resource = R.string.error_occurs;
    }

    /**
     * Exact, case-sensitive match: "referrer_is_you" gives REFERRER_SAME, while "Referrer_is_you"
     * gives OTHER. The null check is needed because a switch on a null String throws
     * NullPointerException.
     */
    public static BackEndCodes from(final String code) {
        if (code == null) return OTHER;
        switch (code) {
            case "jwt_expired":
                return JWT_EXPIRED;
            case "mailbox_access_denied":
                return MAILBOX_ACCESS_DENIED;
            case "mailbox_unauthorized":
                return MAILBOX_UNAUTHORIZED;
            case "imap_auth_failed":
                return IMAP_AUTH;
            case "mailbox_associated":
                return MAILBOX_ASSOCIATED;
            case "referrer_unknown":
                return REFERRER_NULL;
            case "referrer_is_you":
                return REFERRER_SAME;
            case "referrer_circular":
                return REFERRER_CIRCULAR;
            case "referee_already_referred":
                return REFEREE_REFERRED;
            case "minimum_account_active":
                return MINIMUM_ACCOUNT_ACTIVE;
            default:
                return OTHER;
        }
    }
}
