/*
 * Reply that carries only a token string.
 */
package io.solvevia.android.data.entity

data class DeleteEmailAccountResponse(val token: String)
