/*
 * One shared, message-less exception instance, distinguished only by its type.
 */
package io.solvevia.android.data.api

object UnknownReferralCodeException : Exception()
