/*
 * A check either succeeds with the single shared object or fails with one FormFieldError.
 */
package form

/** The result of checking one user-form field. */
sealed class ValidationResult

object ValidationSuccess : ValidationResult()

class ValidationFailure(val error: FormFieldError) : ValidationResult()
