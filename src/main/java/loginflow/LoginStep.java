/*
 * Renaming a constant breaks the match, since a reported step is found by its exact name.
 */
package loginflow;

/** The step the Gmail login page reports to its DomChange bridge (JSON, read by name). */
public enum LoginStep {
    TFA_CHECK,
    LOGIN_SECURITY,
    LOGIN
}
