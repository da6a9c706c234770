/*
 * A Serializable account record whose flags default to not shut down, not OAuth and showing the
 * user form.
 */
package io.solvevia.android.domain.model

import java.io.Serializable

data class UserProviderData(
    val email: String,
    val provider: String,
    val isShutdown: Boolean = false,
    val isOAuth: Boolean = false,
    val showUserForm: Boolean = true,
) : Serializable
