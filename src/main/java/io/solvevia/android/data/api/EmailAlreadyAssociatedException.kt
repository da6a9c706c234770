/*
 * Singleton exception without message or cause; catch it by type to recognise it.
 */
package io.solvevia.android.data.api

object EmailAlreadyAssociatedException : Exception()
