/*
 * Response to deleting an email account, carrying the resulting user or null.
 */
package io.solvevia.android.data.entity

data class DeleteEmailAccountResultResponse(
    val user: User?
)
