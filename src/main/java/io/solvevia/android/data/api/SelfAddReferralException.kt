/*
 * Singleton exception without message or cause, recognised solely by its type.
 */
package io.solvevia.android.data.api

object SelfAddReferralException : Exception()
