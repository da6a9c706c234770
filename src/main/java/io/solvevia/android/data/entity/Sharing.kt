/*
 * Declares an empty singleton object that has no members.
 */
package io.solvevia.android.data.entity

object Sharing
