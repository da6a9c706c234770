/*
 * Exception carrying field-level validation errors: each Field names a form field and lists
 * Errors, each holding a Type, an optional min/max Constraint and a list of characters, all
 * nullable.
 */
package io.solvevia.android.data.api

import com.google.gson.annotations.SerializedName as b_2

data class InvalidArgumentsException(val fieldErrors: List<FieldError.Field>) : Exception() {

    sealed class FieldError {

        data class Field(
            val name: FieldName?,
            val error: List<Error>?
        ) : FieldError()

        data class Error(
            val error: Type?,
            val constraint: Constraint?,
            val characters: List<String>?
        ) : FieldError()

        data class Constraint(val min: Int?, val max: Int?) : FieldError()

        enum class FieldName {
            /**
             * Gson matches these JSON strings, not the constant names; a string not listed here
             * decodes to null, which the nullable fields allow.
             */
            @b_2("firstname")
            FIRST_NAME,

            @b_2("lastname")
            LAST_NAME,

            @b_2("birthYear")
            BIRTH_YEAR,
        }

        enum class Type {
            @b_2("missing")
            MISSING,

            @b_2("invalid")
            INVALID,

            @b_2("size")
            SIZE,

            @b_2("young")
            YOUNG,

            @b_2("old")
            OLD,
        }
    }
}
