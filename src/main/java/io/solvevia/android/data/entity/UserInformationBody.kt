/*
 * Request body with first name, birth year and optional partner code; birthYear and partnerCode
 * use their property names as keys.
 */
package io.solvevia.android.data.entity

import com.google.gson.annotations.SerializedName as JsonName

data class UserInformationBody(
    @JsonName("firstname") val firstName: String,
    val birthYear: Int,
    val partnerCode: String? = null
)
