/*
 * Builds the request body that registers a push token and app instance, with device defaulting to
 * android.
 */
package io.solvevia.android.data.entity

data class RegisterPushNotificationBody(
    val token: String,
    val appInstanceId: String,
    val device: String = "android"
)
