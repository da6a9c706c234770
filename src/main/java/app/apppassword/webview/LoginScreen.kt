/*
 * Names the Gmail flow's pages, from first login through two-step setup, app password, IMAP and
 * passkey challenges.
 */
package app.apppassword.webview

/** The Gmail pages that get a driver or observer script (AppPasswordGoogleHandler). */
enum class LoginScreen {
    INITIAL_LOGIN,
    ENABLE_TSV,
    SETUP_TSV,
    END_ENROLL_TSV,
    APP_PASSWORD,
    ENABLE_IMAP,
    RECONNECT,
    CHALLENGE_SKIP_PASSKEY,
    CHALLENGE_SKIP_PASSKEY_PASSWORD
}
