/*
 * An exception that carries a detail string as a field, leaving the inherited Exception message
 * unset.
 */
package io.solvevia.android.domain.model

data class ErrorFetchDataAttachment(
    val detail: String
): Exception()
