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
            state.value = FieldValid(field)
            fieldValidity[field] = true
            fieldValidityFlow.emit(fieldValidity)
        }
        // A non-blank referral code is not checked here; it is only checked on submit.
        return
    }
    if (field != FormField.BIRTH_YEAR) {
        val result = interactor.validate(field, value)
        if (result == ValidationSuccess) {
            fieldValidity[field] = true
            fieldValidityFlow.emit(fieldValidity)
            state.value = FieldValid(field)
        } else if (result is ValidationFailure) {
            fieldValidity[field] = false
            fieldValidityFlow.emit(fieldValidity)
            state.value = FieldError(result.error)
        }
        return
    }
    val isValid = value.trim().length >= 2 && value.toIntOrNull() != null
    fieldValidity[field] = isValid
    fieldValidityFlow.emit(fieldValidity)
    // An invalid birth year sets no error state; only its validity flag turns false.
    if (isValid) {
        state.value = FieldValid(field)
    }
}

internal suspend fun UserFormViewModel.submitUserForm() {
    state.value = Loading
    // Counts calendar years only, so someone turning 18 later this year already passes.
    val age = Calendar.getInstance().get(Calendar.YEAR) - form.birthYear
    if (age < 18) {
        state.value = Underage
        state.value = Idle
        return
    }
    try {
        // User information is saved before the referral check, so an unknown code leaves it saved
        // without completing signup.
        interactor.updateUserInformation(form.firstName, form.birthYear, form.referralCode)
        if (!form.referralCode.isNullOrEmpty()) {
            if (interactor.isReferralCodeValid(form.referralCode!!)) {
                state.value = FieldValid(FormField.REFERRAL_CODE)
            } else {
                fieldValidity[FormField.REFERRAL_CODE] = false
                fieldValidityFlow.emit(fieldValidity)
                state.value = FieldError(FormFieldError.UNKNOWN_REFERRAL_CODE)
                state.value = Idle
                return
            }
        }
        interactor.completeSignup(form.firstName, form.birthYear, form.referralCode)
        state.value = Submitted(AgeRange.fromAge(age))
    } catch (e: Exception) {
        state.value = when (e) {
            is InvalidArgumentsException -> InvalidFields(e.fieldErrors)
            is UnknownReferralCodeException -> FieldError(FormFieldError.UNKNOWN_REFERRAL_CODE)
            else -> UnexpectedError
        }
    } finally {
        // Runs after every outcome, including the early return and success.
        state.value = Idle
    }
}
