/*
 * Enum constants keep their declared order, so ordinal() follows the form from top to bottom.
 */
package form;

/** The user form's inputs, in the order of the form (first name, birth year, referral code). */
public enum FormField {
    FIRST_NAME,
    BIRTH_YEAR,
    REFERRAL_CODE
}
