/*
 * The birth year has two errors, UNDERAGE and INVALID_BIRTH_YEAR; each other field has one.
 */
package form;

/** The user form's field errors, in the order the form maps them: the first name, the birth year, the referral code. */
public enum FormFieldError {
    REQUIRED_FIRST_NAME,
    UNDERAGE,
    INVALID_BIRTH_YEAR,
    UNKNOWN_REFERRAL_CODE
}
