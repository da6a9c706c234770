package app.auth.login;

/** Why the app password of step three was refused. */
public enum InvalidPassword {
    MISSING_CHARACTERS,
    INCORRECT_PASSWORD,
    IMAP_DISABLED,
    UNKNOW_ERROR
}
