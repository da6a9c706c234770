/*
 * Stateless singleton exception; callers tell this failure apart only by its type.
 */
package io.solvevia.android.data.api

object ApplicationPasswordException : Exception()
