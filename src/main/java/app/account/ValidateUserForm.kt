package app.account

import app.util2.await
import io.solvevia.android.data.entity.UserFormValidateBody
import io.solvevia.android.domain.model.InvalidArgumentsException

suspend fun validateUserForm(formType: Int, email: String, password: String, api: UserRepository) {
    val form = UserFormValidateBody(email, formType, password)
    val response = api.api.validateUserForm(form).await()

    // A response marked invalid but carrying no errors still returns normally; the exception is
    // thrown only when there are field errors to report.
    if (!response.valid && !response.errors.isNullOrEmpty()) {
        throw InvalidArgumentsException(response.errors.map { errors ->
            InvalidArgumentsException.FieldError.Field(errors.name, errors.error?.map { error ->
                InvalidArgumentsException.FieldError.Error(
                    error.error,
                    error.constraint,
                    error.characters
                )
            })
        })
    }
}
