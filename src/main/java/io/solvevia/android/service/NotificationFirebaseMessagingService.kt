package io.solvevia.android.service

import com.google.firebase.messaging.FirebaseMessagingService

/**
 * Overrides no callbacks, so all message and token handling follows FirebaseMessagingService
 * defaults.
 */
class NotificationFirebaseMessagingService : FirebaseMessagingService()
