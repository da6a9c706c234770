/*
 * Exception whose only state is a detail string, compared by value.
 */
package io.solvevia.android.data.api

data class ErrorFetchDataAttachment(val detail: String) : Exception()
