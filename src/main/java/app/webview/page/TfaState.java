/*
 * Names double as the values the page sends, so renaming one breaks matching of that step.
 */
package app.webview.page;

/** The step the Kakao page reports to its DomChange bridge (JSON, read by name). */
public enum TfaState implements pages.PageType {
    LOGIN,
    ACTIVATE_2FA,
    TFA_CHECK,
    CHECK_PASSWORD,
    CREATE_APP_PASSWORD,
    IMAP_ENABLED
}
