/*
 * Pairs a Firebase Cloud Messaging token with the app instance id.
 */
package io.solvevia.android.data.entity

data class FirebaseToken(
    val fcmToken: String,
    val appInstanceId: String
)
