/*
 * Shared exception object with no message, matched only by its type.
 */
package io.solvevia.android.data.api

object ImapDisabledException : Exception()
