/*
 * Creates, deletes and checks Android notification channels, taking each channel's id, name and
 * description from string resources named by a ChannelType. Channels exist only from API 26, so on
 * older versions create and delete do nothing.
 */
package app.auth3;

import android.app.NotificationChannel;
import android.os.Build;

import app.callbacks2.ChannelType;

import androidx.core.app.NotificationManagerCompat;

import io.solvevia.android.App;


import runtime.Checks;

public final class NotificationChannels {
    public final App app;
    /**
     * Cached for isChannelEnabled; createChannel and deleteChannel get their own manager through
     * NotificationManagerCompat.from.
     */
    public final NotificationManagerCompat notificationManager;

    public NotificationChannels(App app) {
        this.app = app;
        this.notificationManager = NotificationManagerCompat.from(this.app);
    }

    public final void createChannel(ChannelType channelType) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 26) {
            String channelId = this.app.getString(channelType.idRes);
            String channelName = this.app.getString(channelType.nameRes);
            // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT.
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, 3);
            // descriptionRes is a boxed Integer, so intValue needs it set; a null value throws
            // NullPointerException here.
            String description = this.app.getString(channelType.descriptionRes.intValue());
            notificationChannel.setDescription(description);
            NotificationManagerCompat helper = NotificationManagerCompat.from(this.app);
            if (sdkInt >= 26) {
                // On Android, creating a channel whose id already exists updates its name and
                // description but leaves the importance unchanged.
                helper.createNotificationChannel(notificationChannel);
                return;
            }
        }
    }

    public final void deleteChannel(ChannelType channelType) {
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManagerCompat helper = NotificationManagerCompat.from(this.app);
            String channelId = this.app.getString(channelType.idRes);
            if (Build.VERSION.SDK_INT >= 26) {
                helper.deleteNotificationChannel(channelId);
                return;
            }
        }
    }

    public final boolean isChannelEnabled(ChannelType channelType) {
        Checks.checkParameter("channelType", channelType);
        String channelId = this.app.getString(channelType.idRes);
        NotificationManagerCompat helper = this.notificationManager;
        NotificationChannel notificationChannel = null;
        if (Build.VERSION.SDK_INT >= 26) {
            notificationChannel = helper.getNotificationChannel(channelId);
        } else {
            helper.getClass();
        }
        // Only a channel that exists with importance 0 (IMPORTANCE_NONE, turned off) counts as
        // disabled. A channel never created, or any device below API 26, reads as enabled.
        return !(notificationChannel != null && notificationChannel.getImportance() == 0);
    }
}
