/*
 * Holds a user with accounts, token and feature flags, and derives a principal account and whether
 * the profile form is still required.
 */
package io.solvevia.android.data.entity

import com.google.gson.annotations.SerializedName

data class User(
        val id: Int,
        @SerializedName("firstname")
        val firstName: String?,
        val birthYear: Int,
        var accounts: List<Account>,
        var token: String,
        val hash: String,
        val partnerCode: String? = null,
        val hasStories: Boolean,
        val featureFlags: List<String>? = null
) {

    /**
     * Returns the first account with isPrincipal set, else the first account; an empty list makes
     * first() throw NoSuchElementException.
     */
    val getPrincipalAccount: Account
        get() = accounts.find { it.isPrincipal } ?: accounts.first()

    /**
     * True if firstName is null or birthYear is -1, so a user with a name and birthYear -1 still
     * needs the form.
     */
    fun isUserFormRequired() = (firstName == null || birthYear == -1)
}
