/*
 * Referral check result; error stays null unless a value is given.
 */
package io.solvevia.android.data.entity

data class IsReferralValid(val isValid: Boolean, val error: String? = null)
