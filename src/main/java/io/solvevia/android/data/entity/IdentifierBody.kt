/*
 * Holds two optional identifier strings, each null unless given.
 */
package io.solvevia.android.data.entity

data class IdentifierBody(val gpsAdid: String? = null, val adid: String? = null)
