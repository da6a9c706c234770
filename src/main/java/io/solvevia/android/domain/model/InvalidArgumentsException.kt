/*
 * Carries field validation errors shaped for Gson: each Field names an input and lists Errors, and
 * each Error gives a Type, optional min/max bounds and a list of characters. Every nested property
 * is nullable, so missing JSON keys arrive as null.
 */
package io.solvevia.android.domain.model

import com.google.gson.annotations.SerializedName as b_2

data class InvalidArgumentsException(
    val fieldErrors: List<FieldError.Field>
) : Exception() {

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

        data class Constraint(
            val min: Int?,
            val max: Int?
        ) : FieldError()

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
            @b_2("unknown_code")
            UNKNOWN_CODE
        }

        enum class FieldName {
            @b_2("firstname")
            FIRST_NAME,
            @b_2("birthYear")
            BIRTH_YEAR,
            /**
             * The JSON key partnerCode maps to REFERRAL_CODE, so the constant and the wire name
             * differ.
             */
            @b_2("partnerCode")
            REFERRAL_CODE
        }
    }
}
