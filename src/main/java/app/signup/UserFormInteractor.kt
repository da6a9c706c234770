/*
 * Gives the sign-up user form its checks and server calls: validate needs no I/O, while profile
 * updates, referral checks and sign-up go through the holder or its primary repository.
 */
package app.signup

import app.account.UserRepositoryImpl
import app.account.addReferralCode
import app.core2.MultiTypeHolder
import form.FormField
import form.FormFieldError
import form.ValidationFailure
import form.ValidationResult
import form.ValidationSuccess
import kotlinx.coroutines.withContext

/** The user form's field checks and server calls, over the view model's holder (user repository, preferences). */
class UserFormInteractor(private val holder: MultiTypeHolder) {
    /**
     * A getter rather than a stored field, so holder.primary is read and cast on every use; a
     * primary that is not a UserRepositoryImpl throws ClassCastException.
     */
    private val userRepository get() = holder.primary as UserRepositoryImpl

    /**
     * Only a blank first name fails, and whitespace counts as blank, so "  " gives
     * REQUIRED_FIRST_NAME; every other field passes whatever its value.
     */
    fun validate(field: FormField, value: String): ValidationResult =
        if (field == FormField.FIRST_NAME && value.isBlank()) ValidationFailure(FormFieldError.REQUIRED_FIRST_NAME) else ValidationSuccess

    /**
     * The repository takes the birth year before the first name, the reverse of this method's
     * order.
     */
    suspend fun updateUserInformation(firstName: String, birthYear: Int, referralCode: String?) =
        userRepository.udpateUserInfo(birthYear, firstName, referralCode)

    /**
     * The call runs on the repository's own dispatcher, and only isValid of its result is
     * returned.
     */
    suspend fun isReferralCodeValid(code: String) = withContext(userRepository.dispatcher) { userRepository.addReferralCode(code) }.isValid

    /** The server check of the whole form (auth/user-form/validate); throws InvalidArgumentsException on field errors. */
    suspend fun completeSignup(firstName: String, birthYear: Int, referralCode: String?) {
        holder.runSuspendedUpdate(firstName, birthYear, referralCode)
    }
}

/**
 * Each read builds a new interactor over the view model's repository.
 */
internal val UserFormViewModel.interactor get() = UserFormInteractor(repository)
