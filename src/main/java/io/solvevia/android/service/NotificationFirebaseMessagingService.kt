package io.solvevia.android.service

import android.annotation.SuppressLint
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import io.solvevia.android.R
import io.solvevia.android.data.api.PushNotificationMessageHandler

/**
 * Shows the app's own pushes (a scan ended, new senders to sort) as notifications that open the splash, and keeps
 * the device's push token for the server registration.
 */
class NotificationFirebaseMessagingService : FirebaseMessagingService() {

    @SuppressLint("MissingPermission")
    override fun onMessageReceived(message: RemoteMessage) {
        // An unknown payload gives no message and shows nothing.
        val push = PushNotificationMessageHandler(this).from(message.data) ?: return
        val notification = NotificationCompat.Builder(this, getString(push.channelId))
            .setSmallIcon(R.drawable.ic_foxy_notification)
            .setContentTitle(push.title)
            .setContentText(push.content)
            .setContentIntent(push.intent)
            .setPriority(push.priority)
            .setAutoCancel(true)
            .build()
        val manager = NotificationManagerCompat.from(this)
        if (manager.areNotificationsEnabled()) {
            // One notification a type: a second push of the same type replaces the first.
            manager.notify(resources.getInteger(push.type.id), notification)
        }
    }

    /** Kept under KEY_FCM_TOKEN, where the push registration reads it to send it to the server. */
    override fun onNewToken(token: String) {
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(this).edit().putString("KEY_FCM_TOKEN", token).apply()
    }
}
