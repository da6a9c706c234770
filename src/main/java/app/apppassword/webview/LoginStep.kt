/*
 * Names the Microsoft flow's pages from login through security and forwarding settings.
 */
package app.apppassword.webview

/** The Microsoft pages that get a script (MicrosoftWebFlow.getScript). */
enum class LoginStep {
    INITIAL_LOGIN,
    TFA_1,
    AUTHENTICATOR,
    LOST_PASSWORD_CODE,
    SECURITY,
    FORWARD_SETTINGS
}
