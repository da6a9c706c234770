/*
 * Validation reply: a valid flag plus optional per-field error entries, left null when the JSON
 * has none.
 */
package io.solvevia.android.data.entity

import com.google.gson.annotations.SerializedName as JsonName

data class UserFormValidateResponse(
    @JsonName("valid") val valid: Boolean,
    @JsonName("errors") val errors: List<UserFormErrorField>? = null
)
