/*
 * Constant names are the values the page sends, so renaming one breaks matching of that step.
 */
package app.webview.page;

/** The step the Libero page reports to its DomChange bridge (JSON, read by name). */
public enum CredentialState implements pages.PageType {
    UNDEFINED,
    EMAIL,
    PASSWORD,
    ENABLE_2FA,
    ACTIVATED_2FA,
    APP_PASSWORD
}
