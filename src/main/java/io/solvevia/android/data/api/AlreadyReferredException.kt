/*
 * Single shared exception instance with no message or cause, recognised only by its type.
 */
package io.solvevia.android.data.api

object AlreadyReferredException : Exception()
