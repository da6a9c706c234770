/*
 * Three outcomes, one valid and two kinds of invalid, that callers can tell apart.
 */
package app.flow;

/** Result of the local check of an email address, before the provider check. */
public enum EmailValidationError {
    VALID,
    INVALID,
    INVALID_MISSING_AT
}
