package io.solvevia.android.service

import android.annotation.SuppressLint
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.android.gms.tasks.Tasks
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.dispatch4.DebugLogger
import app.util.SuspendTask
import io.solvevia.android.App
import io.solvevia.android.R
import io.solvevia.android.data.api.PushNotificationMessageHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import push.PushRegistration

/**
 * Shows the app's own pushes (a scan ended, new senders to sort) as notifications that open the splash, and keeps
 * the device's push token registered on the server.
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

    /**
     * A new token replaces the stored one and is registered on the server under this install's app instance id
     * (SuspendTask kind 14); FCM calls this off the main thread, so it runs to its end here. Signed out or offline,
     * the token stays stored and is registered when notifications are next allowed. A new install first stores
     * Firebase's app instance id, with no token yet, so its first token is stored and registered as any new one.
     */
    override fun onNewToken(token: String) {
        val app = application as App
        val registration = PushRegistration(this, app.preferences, app.userRepository, Dispatchers.IO)
        try {
            if (app.preferences.firebaseToken == null) app.preferences.prefs.edit().putString("KEY_FCM_TOKEN", "")
                .putString("KEY_FCM_APP_INSTANCE_ID", Tasks.await(FirebaseAnalytics.getInstance(this).appInstanceId)).commit()
            runBlocking { SuspendTask(registration, token, null, 14)(this) }
        } catch (e: Exception) {
            DebugLogger.logError()
        }
    }
}
