/*
 * Constants are matched to the bridge JSON by name. Renaming or removing one leaves that step
 * unmatched, and their spelling must follow the page exactly.
 */
package app.webview.page;

/** The step the iCloud page reports to its DomChange bridge (JSON, read by name). */
public enum SignInState implements pages.PageType {
    LANDING,
    SIGN_IN,
    SIGN_IN_NEW,
    PASSWORD_CHECK,
    SECURITY_AND_CONNECTION,
    SECURITY_AND_CONNECTION_NEW,
    CREATE_PASSWORD,
    CREATE_PASSWORD_NAME,
    CREATE_PASSWORD_DONE,
    CREATE_PASSWORD_FULL
}
