/*
 * Declares a suspending validation of one field value, keyed by the API's field name. It yields
 * Success or an Error that carries one of four field errors.
 */
package io.solvevia.android.domain.user

import io.solvevia.android.data.api.InvalidArgumentsException

interface CheckUserFormUseCase {

    sealed class Result {
        object Success : Result()
        data class Error(val error: FieldError) : Result()
    }

    enum class FieldError {
        FIRST_NAME_INVALID,
        LAST_NAME_INVALID,
        TOO_YOUNG_BIRTH_YEAR_INVALID,
        TOO_OLD_BIRTH_YEAR_INVALID
    }

    suspend fun execute(
        fieldName: InvalidArgumentsException.FieldError.FieldName,
        value: String
    ): Result
}
