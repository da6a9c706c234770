/*
 * Describes one form field error read through Gson: a nullable type and constraint from
 * InvalidArgumentsException.FieldError, plus an optional characters list that is null by default.
 */
package io.solvevia.android.data.entity

import com.google.gson.annotations.SerializedName
import io.solvevia.android.domain.model.InvalidArgumentsException

data class UserFormError(
        @SerializedName("error")
        val error: InvalidArgumentsException.FieldError.Type?,
        @SerializedName("constraint")
        val constraint: InvalidArgumentsException.FieldError.Constraint?,
        @SerializedName("characters")
        val characters: List<String>? = null
)
