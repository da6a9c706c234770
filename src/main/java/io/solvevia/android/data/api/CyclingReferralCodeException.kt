/*
 * One shared exception instance with no message, identified purely by its type.
 */
package io.solvevia.android.data.api

object CyclingReferralCodeException : Exception()
