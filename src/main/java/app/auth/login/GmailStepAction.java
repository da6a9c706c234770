package app.auth.login;

/** What the step's button does: open Google's page in the browser, or go on to the next step. */
public enum GmailStepAction {
    OPEN_BROWSER,
    CONTINUE
}
