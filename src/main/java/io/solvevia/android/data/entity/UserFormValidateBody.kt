/*
 * Request body for user form validation with first name, birth year and an optional partner code.
 */
package io.solvevia.android.data.entity

import com.google.gson.annotations.SerializedName as JsonName

data class UserFormValidateBody(
    @JsonName("firstname") val firstname: String,
    @JsonName("birthYear") val birthYear: Int,
    @JsonName("partnerCode") val partnerCode: String? = null
)
