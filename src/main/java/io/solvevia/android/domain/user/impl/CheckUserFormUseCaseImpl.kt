/*
 * Validates one user form field on the default dispatcher and returns Error with a specific
 * FieldError, or Success. A name fails when it is empty after trimming. A birth year fails when it
 * does not parse, when it implies an age under 13, or when it implies an age of 125 or more. Any
 * other field always passes.
 */
package io.solvevia.android.domain.user.impl

import io.solvevia.android.data.api.InvalidArgumentsException
import io.solvevia.android.domain.user.CheckUserFormUseCase
import io.solvevia.android.domain.user.CheckUserFormUseCase.FieldError
import io.solvevia.android.domain.user.CheckUserFormUseCase.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Calendar

class CheckUserFormUseCaseImpl : CheckUserFormUseCase {

    override suspend fun execute(
        field: InvalidArgumentsException.FieldError.FieldName,
        input: String
    ) = withContext(Dispatchers.Default) {
        var error: FieldError? = null
        // Age is only the difference between calendar years, so the birth month and day are
        // ignored.
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)

        when (field) {
            InvalidArgumentsException.FieldError.FieldName.FIRST_NAME -> {
                // Trimming first means a name of only spaces is rejected.
                val input = (input as CharSequence).trim().toString()
                if (input.isBlank()) {
                    error = FieldError.FIRST_NAME_INVALID
                }
            }
            InvalidArgumentsException.FieldError.FieldName.LAST_NAME -> {
                val input = (input as CharSequence).trim().toString()
                if (input.isEmpty()) {
                    error = FieldError.LAST_NAME_INVALID
                }
            }
            InvalidArgumentsException.FieldError.FieldName.BIRTH_YEAR -> {
                val birthYear = input?.toIntOrNull()
                when {
                    birthYear == null -> {
                        // Text that does not parse, such as "19x9", is reported as too young
                        // rather than as a separate format error.
                        error = FieldError.TOO_YOUNG_BIRTH_YEAR_INVALID
                    }

                    (currentYear - birthYear) < 13 -> {
                        // A year difference of 12 fails here, while 13 passes.
                        error = FieldError.TOO_YOUNG_BIRTH_YEAR_INVALID
                    }

                    (currentYear - birthYear) >= 125 -> {
                        // A difference of 124 still passes, and 125 or more is rejected as too
                        // old.
                        error = FieldError.TOO_OLD_BIRTH_YEAR_INVALID
                    }
                }
            }
            else -> {
            }
        }
        error?.let { Result.Error(it) } ?: Result.Success
    }
}
