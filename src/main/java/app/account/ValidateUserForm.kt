/*
 * Builds a form-validation request from the email, form type and optional password, suspends until
 * the server answers, and turns a negative answer that lists field errors into an
 * InvalidArgumentsException. ValidateUserForm wraps the same call as a suspend block that takes a
 * coroutine scope, so it can be handed to code that runs such blocks.
 */
package app.account

import app.account.UserRepositoryImpl as UserRepository
import app.util2.await
import io.solvevia.android.data.entity.UserFormValidateBody
import io.solvevia.android.domain.model.InvalidArgumentsException

suspend fun validateUserForm(formType: Int, email: String, password: String?, api: UserRepository) {
    val form = UserFormValidateBody(email, formType, password)
    val response = api.api.validateUserForm(form).await()

    // Both conditions must hold: an invalid answer whose errors are null or empty returns
    // normally, so the caller sees no failure. Each field keeps its name, and its error list maps
    // entry by entry; a null list stays null.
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

/** The block MultiTypeHolder.runSuspendedUpdate runs on the repository's dispatcher: the form check above. */
class ValidateUserForm(
    private val formType: Int,
    private val email: String,
    private val password: String?,
    completion: kotlin.coroutines.Continuation<*>?,
    private val repository: UserRepository,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; the call runs in whatever context invokes this block.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = validateUserForm(formType, email, password, repository)
}
