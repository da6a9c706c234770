package app.apppassword.web;

/**
 * A state of the app-password page flow, as the web view's client and script results report it (page loaded,
 * redirect, enable IMAP, login error...).
 */
public abstract class AuthState {
    /** The connection is under way. */
    public static final AuthState Loading = new AuthState() { };
}
