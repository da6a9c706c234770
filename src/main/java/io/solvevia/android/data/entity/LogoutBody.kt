/*
 * Logout request body carrying an app instance id that may be null.
 */
package io.solvevia.android.data.entity

data class LogoutBody(
    val appInstanceId: String?
)
