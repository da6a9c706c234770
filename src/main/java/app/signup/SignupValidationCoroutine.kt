/*
 * Validates sign-up form fields one at a time and submits the finished form, both as suspend
 * extensions on UserFormViewModel. Each field update records pass or fail in fieldValidity, emits
 * that map through errorsFlow and posts a field state to resultLiveData. Submission posts a
 * loading state, rejects under-18 users locally, saves the user info, checks any referral code,
 * then completes sign-up, and it posts the idle state on every path.
 */
package app.signup

import form.FormField
import form.FormFieldError
import form.ValidationFailure
import form.ValidationSuccess
import io.solvevia.android.domain.model.AgeRange
import io.solvevia.android.domain.model.InvalidArgumentsException
import io.solvevia.android.domain.model.UnknownReferralCodeException
import java.util.Calendar

internal suspend fun UserFormViewModel.updateFormField(field: FormField, value: String) {
    if (field == FormField.REFERRAL_CODE) {
        // A blank referral code counts as valid
        if (value.isBlank()) {
            resultLiveData.value = FieldSuccessState(field)
            fieldValidity[field] = true
            errorsFlow.emit(fieldValidity)
        }
        // A non-blank referral code changes nothing here; it is checked only during submission.
        return
    }
    if (field != FormField.BIRTH_YEAR) {
        val result = interactor.validate(field, value)
        if (result == ValidationSuccess) {
            fieldValidity[field] = true
            errorsFlow.emit(fieldValidity)
            resultLiveData.value = FieldSuccessState(field)
        } else if (result is ValidationFailure) {
            fieldValidity[field] = false
            errorsFlow.emit(fieldValidity)
            resultLiveData.value = FieldErrorState(result.error)
        }
        return
    }
    // The length check uses the trimmed text but parsing does not, so " 1990" fails. A failure
    // only marks the field invalid and posts no error state.
    val isValid = value.trim().length >= 2 && value.toIntOrNull() != null
    fieldValidity[field] = isValid
    errorsFlow.emit(fieldValidity)
    if (isValid) {
        resultLiveData.value = FieldSuccessState(field)
    }
}

internal suspend fun UserFormViewModel.submitUserForm() {
    resultLiveData.value = FormLoadingState.INSTANCE
    // Only calendar years are compared, so a birth year 17 below the current year gives 17 and is
    // rejected, whatever the birthday.
    val age = Calendar.getInstance().get(Calendar.YEAR) - formFields.birthYear
    if (age < 18) {
        resultLiveData.value = UnderageErrorState.instance
        resultLiveData.value = FormIdleState.INSTANCE
        return
    }
    try {
        interactor.updateUserInformation(formFields.firstName, formFields.birthYear, formFields.referralCode)
        // The referral code is checked only after the user information has been saved.
        if (!formFields.referralCode.isNullOrEmpty()) {
            if (interactor.isReferralCodeValid(formFields.referralCode!!)) {
                resultLiveData.value = FieldSuccessState(FormField.REFERRAL_CODE)
            } else {
                fieldValidity[FormField.REFERRAL_CODE] = false
                errorsFlow.emit(fieldValidity)
                resultLiveData.value = FieldErrorState(FormFieldError.UNKNOWN_REFERRAL_CODE)
                // The finally block posts the idle state a second time after this return.
                resultLiveData.value = FormIdleState.INSTANCE
                return
            }
        }
        interactor.completeSignup(formFields.firstName, formFields.birthYear, formFields.referralCode)
        resultLiveData.value = FormSubmittedState(AgeRange.Companion(null).fromAge(age))
    } catch (e: Exception) {
        resultLiveData.value = when (e) {
            is InvalidArgumentsException -> FormInfoErrorsState(e.fieldErrors)
            is UnknownReferralCodeException -> FieldErrorState(FormFieldError.UNKNOWN_REFERRAL_CODE)
            else -> GenericErrorState.INSTANCE
        }
    } finally {
        resultLiveData.value = FormIdleState.INSTANCE
    }
}
