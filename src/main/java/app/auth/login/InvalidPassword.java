package app.auth.login;

/** Why the app password of step three was refused (MultiActionLambda kind 10 shows each by its ordinal). */
public enum InvalidPassword {
    INCORRECT_PASSWORD,
    IMAP_DISABLED,
    UNKNOW_ERROR,
    MISSING_CHARACTERS
}
