/*
 * Gson-mapped error entry that pairs a form field's name with its list of errors; either stays
 * null if the JSON omits it.
 */
package io.solvevia.android.data.entity

import io.solvevia.android.domain.model.InvalidArgumentsException
import com.google.gson.annotations.SerializedName as JsonName

data class UserFormErrorField(
    @JsonName("name") val name: InvalidArgumentsException.FieldError.FieldName?,
    @JsonName("error") val error: List<UserFormError>?
)
